package a6

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** ActivityResultContracts as the Q files build them by kind: 1 is GetMultipleContents (a mime type in, picked URIs out). */
@Suppress("UNCHECKED_CAST")
class l0_2(private val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val real = ActivityResultContracts.GetMultipleContents() as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?) = real.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)
}

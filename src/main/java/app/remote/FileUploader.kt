/*
 * Uploads one content URI in three calls: files.begin returns a transfer id, files.chunk sends
 * Base64 pieces at growing offsets, and files.commit checks a SHA-256 over all bytes sent.
 * Anything above 26,214,400 bytes is refused. A size guess that is not positive makes the file
 * load fully into memory first so the real size can be announced; otherwise it streams.
 */
package app.remote

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import org.json.JSONObject

/** Laddar upp en fil i delar: files.begin + files.chunk + files.commit. */
class FileUploader(
  private val context: Context,
  private val uri: Uri,
  private val client: ApiClient,
  private val onProgress: (Float) -> Unit,
) {
  suspend fun upload(): UploadResult {
    val (name, sizeGuess) = FileInfos.query(context, uri)
    if (sizeGuess > 26_214_400L) throw TunnelException("too_large")
    // Okänd eller orimlig storlek: läs in hela filen för att få den verkliga storleken.
    val bytes = if (sizeGuess in 1..26_214_400L) null else {
      context.contentResolver.openInputStream(uri)?.use { inputStream ->
        val out = ByteArrayOutputStream()
        val buf = ByteArray(64 * 1024)
        var read: Int
        // Reads until the total passes the limit, so an oversized stream costs at most one extra
        // 64 KiB read before it throws.
        while (out.size() <= 26_214_400L) {
          read = inputStream.read(buf)
          if (read < 0) break
          out.write(buf, 0, read)
        }
        if (out.size() > 26_214_400L) throw TunnelException("too_large")
        out.toByteArray()
      } ?: throw TunnelException("unreadable")
    }

    // A guess of 0 with 500 bytes read gives 500; an empty stream gives 0 and fails as too_large.
    val size = bytes?.size?.toLong() ?: sizeGuess
    if (size < 1 || size > 26_214_400L) throw TunnelException("too_large")

    val begin = client.send("files.begin", JSONObject().put("name", name).put("size", size))
    val xferId = begin.optJSONObject("r")?.optString("id").orEmpty()
    if (xferId.isEmpty()) throw TunnelException("failed")

    val digest = MessageDigest.getInstance("SHA-256")
    var offset = 0L
    val buffer = ByteArray(393_216)
    val input = bytes?.let { ByteArrayInputStream(it) }
      ?: context.contentResolver.openInputStream(uri)
      ?: throw TunnelException("unreadable")
    input.use { ins ->
      while (true) {
        var got = 0
        // Fills the whole buffer unless the stream ends, since read may return fewer bytes, so a
        // short piece reliably marks the last chunk.
        while (got < buffer.size) {
          val n = ins.read(buffer, got, buffer.size - got)
          if (n < 0) break
          got += n
        }
        if (got == 0) break
        digest.update(buffer, 0, got)
        val chunk = JSONObject()
          .put("id", xferId)
          .put("offset", offset)
          .put("data", Base64.encodeToString(buffer, 0, got, Base64.NO_WRAP))
        client.send("files.chunk", chunk, 120_000L)
        offset += got
        // For example, 393,216 of 786,432 bytes sent reports 0.5.
        onProgress(offset.toFloat() / size)
        if (got < buffer.size) break
      }
    }

    val sha256 = digest.digest().joinToString("") { "%02x".format(it) }
    val r = try {
      val commit = client.send(
        "files.commit",
        JSONObject().put("id", xferId).put("sha256", sha256),
      )
      commit.optJSONObject("r") ?: JSONObject()
    } catch (e: TunnelException) {
      // Only a corrupt detail is renamed upload_corrupt; other failures pass through unchanged.
      if (e.detail == "corrupt") throw TunnelException("upload_corrupt", e.message ?: "") else throw e
    }
    // Prefers the name from the commit reply over the local one.
    return UploadResult(xferId, r.optString("name", name), size)
  }
}

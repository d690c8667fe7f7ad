/* Stand-in (the collector R8 merged for androidx/lifecycle/m0_2.kt's bodies 4 and 6): 1 is a text-field internal of the library; 3 takes the browser events for states that no built caller hands it (only the older app/ui4/PendingAction.java kind 0, which nothing builds). Only lets m0_2 compile. */
package f1

import kotlinx.coroutines.flow.FlowCollector

class g0_2(first: Any?, second: Any?, third: Any?, fourth: Any?, which: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

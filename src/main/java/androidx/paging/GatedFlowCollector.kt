package androidx.paging

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class GatedFlowCollector(
    val collector: FlowCollector<u640>,
    val states: u2c8
) : FlowCollector<u640> {

    override suspend fun emit(value: u640) {
        // While the flag is set, yield and wait on the flag's flow before forwarding the value.
        if (states.ʽ.ˈ() as Boolean) {
            // Hold this value until the wait on the flag's flow returns.
            yield()
            kotlinx.coroutines.flow.u2c8u2c8.ˑ(states.ʽ, u2bc(2, null))
        }
        // Forwarded once per call, after any wait, so values keep their order.
        collector.emit(value)
    }
}

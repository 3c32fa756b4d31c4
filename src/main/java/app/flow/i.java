/*
 * Broadcasts Interaction values to collectors through a shared flow with no replay and 16 buffer
 * slots, dropping the oldest value when full. emit may suspend, while tryEmit returns at once.
 */
package app.flow;

import androidx.compose.foundation.interaction.Interaction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class i {
    public final MutableSharedFlow interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final Object emit(Interaction value, Continuation continuation) {
        Object result = this.interactions.emit(value, continuation);
        // Passing the suspension marker back lets the caller's coroutine suspend; any other result
        // becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(Interaction value) {
        // The boolean result is discarded; with DROP_OLDEST overflow the flow accepts the value
        // instead of failing.
        this.interactions.tryEmit(value);
    }
}

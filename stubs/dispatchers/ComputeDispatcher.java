// Stands in for dispatchers.ComputeDispatcher, the renamed kotlinx.coroutines Dispatchers.IO
// (kotlinx.coroutines.DefaultIoScheduler): a CoroutineDispatcher that hands every block on to it.
package dispatchers;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * limitedParallelism is not forwarded, so its views stay within IO's thread cap, unlike views of
 * Dispatchers.IO itself.
 */
public final class ComputeDispatcher extends CoroutineDispatcher {
    public static final ComputeDispatcher INSTANCE = new ComputeDispatcher();

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getIO().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }
}

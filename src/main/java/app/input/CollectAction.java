/*
 * Suspend lambda that takes a CoroutineScope and passes two tasks, GestureDetectTask and
 * GestureWatchTask, to Lg.E_2.A with UNDISPATCHED start. Both tasks are built from the same
 * PointerInputScope and SurfaceHolder. create copies that captured pair into a fresh instance and
 * stores the scope in value. invoke chains create and invokeSuspend, and invokeSuspend reads the
 * scope back from value, so create must run first.
 */
package app.input;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CollectAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PointerInputScope dragState;
   public final SurfaceHolder owner;
   public Object value;

   public CollectAction(PointerInputScope dragState, SurfaceHolder owner, Continuation continuation) {
      super(2, continuation);
      this.dragState = dragState;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      CollectAction action = new CollectAction(this.dragState, this.owner, continuation);
      action.value = value;
      return action;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CollectAction)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resumption result is rethrown here, before either task is passed on.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.value;
      CoroutineStart start = CoroutineStart.UNDISPATCHED;
      PointerInputScope dragState = this.dragState;
      SurfaceHolder owner = this.owner;
      // The first task is passed on before the second, and the result of this first call is not
      // kept.
      Lg.E_2.A(scope, null, start, new GestureDetectTask(dragState, owner, null), 1);
      // Only the result of the second call becomes the lambda's result.
      return Lg.E_2.A(scope, null, start, new GestureWatchTask(dragState, owner, null), 1);
   }
}

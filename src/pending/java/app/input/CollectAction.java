package app.input;

public final class CollectAction extends tg.i implements Ag.e_2 {
   public final C1.x_2 dragState;
   public final SurfaceHolder owner;
   public Object value;

   public CollectAction(C1.x_2 dragState, SurfaceHolder owner, rg.e_2 continuation) {
      super(2, continuation);
      this.dragState = dragState;
      this.owner = owner;
   }

   @Override
   public final rg.e_2 create(Object value, rg.e_2 continuation) {
      CollectAction action = new CollectAction(this.dragState, this.owner, continuation);
      action.value = value;
      return action;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CollectAction)this.create((Lg.B_2)scope, (rg.e_2)continuation)).invokeSuspend(ng.D_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      sg.a_2 suspended = sg.a_2.COROUTINE_SUSPENDED;
      l5.i.V(result);
      Lg.B_2 scope = (Lg.B_2)this.value;
      Lg.C_2 start = Lg.C_2.UNDISPATCHED;
      C1.x_2 dragState = this.dragState;
      SurfaceHolder owner = this.owner;
      Lg.E_2.A(scope, null, start, new GestureDetectTask(dragState, owner, null), 1);
      return Lg.E_2.A(scope, null, start, new GestureWatchTask(dragState, owner, null), 1);
   }
}

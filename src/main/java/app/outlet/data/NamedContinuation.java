package app.outlet.data;

import app.chat.ChatRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedContinuation extends ContinuationImpl {
   public String name;
   public Object result;
   public int label;
   public final ChatRepository owner;

   public NamedContinuation(ChatRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.addMessage(null, null, this);
   }
}

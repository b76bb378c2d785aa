package app.outlet.data;

import app.chat.ChatRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigureContinuation extends ContinuationImpl {
   public int label;
   public ChatRepository savedOwner;
   public String first;
   public String second;
   public String third;
   public String fourth;
   public Object result;
   public final ChatRepository owner;

   public ConfigureContinuation(ChatRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveResponse(null, null, null, this);
   }
}

/*
 * Runnable whose branch is chosen by kind. The one-argument constructor always fixes kind at 2, so
 * run takes the default branch. The three-argument constructor takes kind from the caller.
 */
package app.task2;

import app.vision.util.TaggedHolder;

public final class DispatchTask implements Runnable {
   public final int kind;
   public final ImageCompressor owner;

   public DispatchTask(ImageCompressor owner) {
      this.kind = 2;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            ImageCompressor compressor = this.owner;
            compressor.getClass();
            throw null;
         }
         case 1: {
            TaggedHolder holder = this.owner.holder;
            return;
         }
         default: {
            TaggedHolder holder = this.owner.holder;
            return;
         }
      }
   }

   /**
    * Only the owner and kind are kept; kind decides which branch of run executes.
    */
   public DispatchTask(ImageCompressor owner, Object extra, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
}

/*
 * Sets up dependency injection for a fragment that must be an AddPersonalDetailFragment. A
 * component manager is created lazily under a lock, a wrapping context is built once from the base
 * context, and each attach path calls initializeComponentContext before inject. inject runs once
 * and fills the fragment's dispatcher and scope.
 */
package app.profile;

import Lg.N_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d0_2;

import app.ui.common.BaseProgressDialogFragment;
import app.di.FragmentComponentImpl;
import providers.FragmentDependencies;

public abstract class BaseHiltFragment extends BaseProgressDialogFragment implements Ge.b_2 {
   public final Object lock = new Object();
   public volatile Ee.f_2 componentManagerCache;
   public Ee.j_2 componentManager;
   public boolean contextCreated;
   public boolean injected = false;

   public BaseHiltFragment() {
   }

   @Override
   public final Object e() {
      // Double-checked creation: the volatile field lets the common path skip the lock, and the
      // second check inside stops two threads from building two managers.
      if (this.componentManagerCache == null) {
         Object lock = this.lock;
         synchronized (lock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new Ee.f_2(this);
            }
         }
      }

      return this.componentManagerCache.e();
   }

   @Override
   public final void H(Activity activity) {
      this.u0 = true;
      Ee.j_2 context = this.componentManager;
      boolean sameContext;
      // Attaching again with another activity fails the check whose message says Hilt fragments
      // should not be retained; a first attach or the same activity passes.
      if (context == null || Ee.f_2.b(context) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      i7.e_2.j(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final void I(Context context) {
      super.I(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater O(Bundle bundle) {
      LayoutInflater inflater = super.O(bundle);
      // The inflater is cloned over a j_2 context so views inflated here use the fragment's
      // wrapped context.
      return inflater.cloneInContext(new Ee.j_2(inflater, this));
   }

   @Override
   public final d0_2 f() {
      return i7.e_2.t(this, super.f());
   }

   public final void initializeComponentContext() {
      // Built only once; later calls keep the first wrapper even if the base context changes.
      if (this.componentManager == null) {
         Context context = super.u();
         this.componentManager = new Ee.j_2(context, this);
         this.contextCreated = u5.f_2.r(super.u());
      }

   }

   public final void inject() {
      // The injected flag makes repeated attaches inject only once.
      if (!this.injected) {
         this.injected = true;
         FragmentEntryPoint entryPoint = (FragmentEntryPoint) this.e();
         // This cast throws ClassCastException for any subclass other than
         // AddPersonalDetailFragment.
         AddPersonalDetailFragment fragment = (AddPersonalDetailFragment) this;
         ((FragmentComponentImpl) entryPoint).getClass();
         Tg.e_2 defaultDispatcher = N_2.a;
         G.n_2.g(defaultDispatcher);
         fragment.defaultDispatcher = defaultDispatcher;
         fragment.scope = FragmentDependencies.create();
      }

   }

   @Override
   public final Context u() {
      // Returns null only before a base context exists and before a wrapper was created; otherwise
      // it makes sure the wrapper exists and returns it instead of the base context.
      if (super.u() == null && !this.contextCreated) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentManager;
      }
   }
}

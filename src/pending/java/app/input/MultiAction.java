/*
 * Two-argument function whose branch is chosen by kind, with owner cast to a different type in
 * each branch, so kind and owner must match. Kind 0 forwards a drag amount to SurfaceHolder. Kind
 * 1 is a counting step over coroutine context elements, and kind 2 tests one rectangle against
 * another. Kind 3 registers an object with a composition. Kinds 4, 5 and 7 react to a set of
 * changed objects, and kind 6 checks list items against a registry. Kinds 8 to 10 pass numbers to
 * the owner, and any other kind splits a width into three columns.
 */
package app.input;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiAction implements Ag.e_2 {
   public final int kind;
   public final Object owner;

   public MultiAction(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Fixes kind at 11, so invoke takes the last branch. Only the arrangement is kept, as owner.
    */
   public MultiAction(x0.a_2 spec, u0.g_2 arrangement) {
      this.kind = 11;
      this.owner = arrangement;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // result starts null and is reused by kinds 1, 4 and 6 for unrelated purposes.
      Object result = null;
      int index = 0;
      switch (this.kind) {
         case 0: {
            C1.s_2 change = (C1.s_2)first;
            // The packed long field a of the second argument goes straight to onDrag.
            long dragAmount = ((p1.b_2)second).a;
            ((SurfaceHolder)this.owner).onDrag(dragAmount);
            return ng.D_2.a;
         }
         case 1: {
            int count = (Integer)first;
            rg.h_2 element = (rg.h_2)second;
            rg.i key = element.getKey();
            // The element's key is looked up in the owner's b context, so each incoming element is
            // compared with the collector's own element for that key.
            rg.h_2 collectElement = ((Pg.u_2)this.owner).b.N(key);
            int next;
            // For the key Lg.y_2.b, the element must resolve to the collector's own job; any other
            // outcome throws, naming both jobs.
            if (key == Lg.y_2.b) {
               Lg.h0_2 collectJob = (Lg.h0_2)collectElement;
               Lg.h0_2 job = (Lg.h0_2)element;
               // Climb the parents of scoped coroutines until the collector's job or a plain job is reached.
               while (job != null) {
                  if (job == collectJob || !(job instanceof Qg.r_2)) {
                     result = job;
                     break;
                  }

                  Qg.r_2 scopeCoroutine = (Qg.r_2)job;
                  Lg.o_2 parentHandle = (Lg.o_2)Lg.p0_2.b.get(scopeCoroutine);
                  if (parentHandle != null) {
                     job = parentHandle.getParent();
                     continue;
                  }

                  job = null;
               }

               // result stays null when the climb runs out of parents, which throws unless
               // collectJob is null as well.
               if (result != collectJob) {
                  throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
               }

               // A null collector job leaves the count unchanged; otherwise it grows by one.
               next = collectJob != null ? count + 1 : count;
            } else {
               // Any other element must be the same instance the collector holds. A mismatch
               // returns Integer.MIN_VALUE, while a match with count 2 returns 3.
               next = element != collectElement ? Integer.MIN_VALUE : 1 + count;
            }

            return next;
         }
         case 2: {
            RectF firstRect = (RectF)first;
            RectF secondRect = (RectF)second;
            p1.c_2 area = q1.F.K(firstRect);
            p1.c_2 bounds = q1.F.K(secondRect);
            boolean included;
            // Owner mode 3 uses area.f(bounds). Every other mode tests only the centre of the
            // first rectangle against the second.
            switch (((P9.a_2)this.owner).a) {
               case 3:
                  included = area.f(bounds);
                  break;
               default: {
                  long center = area.a();
                  // The centre comes back packed: the high 32 bits hold the x float bits and the
                  // low 32 bits the y float bits.
                  float centerX = Float.intBitsToFloat((int)(center >> 32));
                  float centerY = Float.intBitsToFloat((int)(center & 0xffffffffL));
                  // The range is half-open, so a centre lying on bounds.c or bounds.d is excluded.
                  // With bounds.a 0 and bounds.c 10, x 0 passes and x 10 fails.
                  included = centerX >= bounds.a & centerX < bounds.c & centerY >= bounds.b & centerY < bounds.d;
                  break;
               }
            }

            return included;
         }
         case 3: {
            ((Integer)first).getClass();
            // The second argument may match several of the three types below, and it is handled
            // once for each type it matches.
            boolean remembered = second instanceof W0.j_2;
            e1.k_2 composition = (e1.k_2)this.owner;
            if (remembered) {
               W0.j_2 observer = (W0.j_2)second;
               j0.I_2 observers = composition.h;
               // The observer set is created on first use and then kept in composition.h.
               if (observers == null) {
                  j0.I_2 empty = j0.P_2.a;
                  observers = new j0.I_2();
                  composition.h = observers;
               }

               observers.k(observer);
               composition.f.b(observer);
            }

            if (second instanceof W0.A0_2) {
               composition.e((W0.A0_2)second);
            }

            if (second instanceof W0.r0_2) {
               ((W0.r0_2)second).d();
            }

            return ng.D_2.a;
         }
         case 4: {
            W0.y0_2 recomposer = (W0.y0_2)this.owner;
            Set changed = (Set)first;
            h1.f_2 snapshot = (h1.f_2)second;
            // Reading the state and gathering the changes both happen while holding recomposer.b.
            // Nothing is gathered while the state compares below Idle.
            synchronized (recomposer.b) {
               if (((W0.s0_2)recomposer.t.getValue()).compareTo(W0.s0_2.Idle) >= 0) {
                  j0.I_2 pending = recomposer.g;
                  // A Y0.h_2 wrapper is read through its backing scatter set directly; any other
                  // Set is iterated normally.
                  if (changed instanceof Y0.h_2) {
                     j0.I_2 scatterSet = ((Y0.h_2)changed).a;
                     Object[] elements = scatterSet.b;
                     long[] metadata = scatterSet.a;
                     // With fewer than two metadata entries, lastGroup is negative and no group is
                     // scanned.
                     int lastGroup = metadata.length - 2;
                     if (lastGroup >= 0) {
                        int group = 0;
                        // Walk the occupied slots of the set's packed metadata groups.
                        while (true) {
                           long slots = metadata[group];
                           // A group is skipped when the mask test finds no byte in it that marks
                           // a filled slot.
                           if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                              // slotCount is 8 for every group before the last and 7 for the last
                              // one. When group equals lastGroup the difference is 0, and ~0
                              // shifted right by 31 gives 1.
                              int slotCount = 8 - (~(group - lastGroup) >>> 31);
                              for (int slot = 0; slot < slotCount; slot++) {
                                 // A low byte below 128 marks a filled slot, whose element sits at
                                 // index group times 8 plus the slot position.
                                 if ((slots & 0xffL) < 128L) {
                                    Object element = elements[(group << 3) + slot];
                                    // h1.w_2 elements pass only when e(1) returns true; every
                                    // other element always passes.
                                    if (!(element instanceof h1.w_2) || ((h1.w_2)element).e(1)) {
                                       pending.a(element);
                                    }
                                 }

                                 slots >>= 8;
                              }

                              // Only the last group has fewer than eight slots, so the scan ends
                              // after it.
                              if (slotCount != 8) {
                                 break;
                              }
                           }

                           if (group == lastGroup) {
                              break;
                           }

                           group++;
                        }
                     }
                  } else {
                     for (Object element : changed) {
                        if (element instanceof h1.w_2 && !((h1.w_2)element).e(1)) {
                           continue;
                        }

                        pending.a(element);
                     }
                  }

                  result = recomposer.w();
               }
            }

            // The value from recomposer.w() is resumed with Unit only after the lock has been
            // released, so whatever resumeWith runs does not run inside recomposer.b.
            if (result != null) {
               ng.D_2 unit = ng.D_2.a;
               ((Lg.l)result).resumeWith(unit);
            }

            return ng.D_2.a;
         }
         case 5: {
            Set changed = (Set)first;
            h1.f_2 snapshot = (h1.f_2)second;
            // This is the same scan as kind 4, but it stops at the first element that passes e(4)
            // and then hands the whole set once to owner.g.
            if (changed instanceof Y0.h_2) {
               j0.I_2 scatterSet = ((Y0.h_2)changed).a;
               Object[] elements = scatterSet.b;
               long[] metadata = scatterSet.a;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  // Walk the occupied slots of the set's packed metadata groups.
                  while (true) {
                     long slots = metadata[group];
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           if ((slots & 0xffL) < 128L) {
                              Object element = elements[(group << 3) + slot];
                              if (!(element instanceof h1.w_2) || ((h1.w_2)element).e(4)) {
                                 ((Ng.g_2)this.owner).g(changed);
                                 return ng.D_2.a;
                              }
                           }

                           slots >>= 8;
                        }

                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     group++;
                  }
               }

               return ng.D_2.a;
            }

            Iterable iterable = (Iterable)changed;
            // An empty collection returns at once without calling owner.g.
            if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
               return ng.D_2.a;
            }

            Iterator iterator = iterable.iterator();
            // Elements rejected by e(4) are skipped. Reaching the end returns without a call,
            // while the first accepted element breaks out to the call below.
            while (true) {
               if (iterator.hasNext()) {
                  Object element = iterator.next();
                  if (element instanceof h1.w_2 && !((h1.w_2)element).e(4)) {
                     continue;
                  }

                  break;
               }

               return ng.D_2.a;
            }

            ((Ng.g_2)this.owner).g(changed);
            return ng.D_2.a;
         }
         case 6: {
            g1.c_2 scope = (g1.c_2)first;
            // The wrapped function produces the list first. Each non-null item is then checked
            // against scope.b when that registry is present.
            List list = (List)((Ag.e_2)this.owner).invoke(scope, second);
            Collection collection = (Collection)list;
            int size = collection.size();
            for (; index < size; index++) {
               Object item = list.get(index);
               if (item != null) {
                  g1.h_2 registry = scope.b;
                  if (registry != null && !registry.a(item)) {
                     // The message names the first failing index, for example item at index 2.
                     String message = "item at index " + index + " can't be saved: " + item;
                     throw new IllegalArgumentException(message.toString());
                  }
               }
            }

            // An empty list yields null; otherwise a new ArrayList copy is returned.
            return !collection.isEmpty() ? new ArrayList<>(collection) : result;
         }
         case 7: {
            Set changed = (Set)first;
            h1.f_2 snapshot = (h1.f_2)second;
            // Lock-free merge into observer.d: the updated value is built from the current one and
            // then swapped in with compareAndSet. compareAndSet fails only when the stored value
            // is no longer current, so the inner retry normally falls through to this loop, which
            // rereads the value and rebuilds.
            while (true) {
               h1.t_2 observer = (h1.t_2)this.owner;
               AtomicReference pendingChanges = (AtomicReference)observer.d;
               Object current = pendingChanges.get();
               Collection updated;
               // null means nothing is pending, so the new set is stored as it is. A pending Set
               // is combined with the new set through og.n_2.P, and a pending List has the new set
               // appended through og.m_2.s0.
               if (current == null) {
                  updated = (Collection)changed;
               } else if (current instanceof Set) {
                  updated = (Collection)og.n_2.P(new Set[]{(Set)current, changed});
               } else {
                  if (!(current instanceof List)) {
                     // Any other pending value ends in a thrown E3.c_2.
                     W0.t_2.d("Unexpected notification");
                     throw new E3.c_2();
                  }

                  updated = og.m_2.s0((Collection)current, (Iterable)aa.u_2.D(changed));
               }

               do {
                  if (pendingChanges.compareAndSet(current, updated)) {
                     // The A0.a_2 task is handed to observer.c only after a successful swap, and
                     // only when observer.b() is true.
                     if (observer.b()) {
                        A0.a_2 task = new A0.a_2(observer, 26);
                        ((Ag.c_2)observer.c).invoke(task);
                     }

                     return ng.D_2.a;
                  }
               } while (pendingChanges.get() == current);
            }
         }
         case 8: {
            float x = (Float)first;
            float y = (Float)second;
            q0.G0_2 scrollable = (q0.G0_2)this.owner;
            // owner.C0() supplies the first argument, and a q0.E0_2 built with x and y supplies
            // the task. TRUE is returned at once, without waiting for the task.
            Lg.E_2.A(scrollable.C0(), null, null, new q0.E0_2(scrollable, x, y, null), 3);
            return Boolean.TRUE;
         }
         case 9: {
            f2.l size = (f2.l)first;
            f2.m_2 direction = (f2.m_2)second;
            // Only the low 32 bits of size.a are used, as height.
            int height = (int)(size.a & 0xffffffffL);
            // 0 is packed into the high 32 bits and the result of owner.a(0, height) into the low
            // 32 bits; for example, height 200 passes (0, 200).
            long packed = (long)0 << 32 | ((j1.h_2)this.owner).a(0, height) & 0xffffffffL;
            return new f2.j_2(packed);
         }
         case 10: {
            f2.l size = (f2.l)first;
            f2.m_2 direction = (f2.m_2)second;
            long packedSize = size.a;
            // The whole packed size and the direction go to owner.a with a zero first argument,
            // and its long result is wrapped unchanged.
            long offset = ((j1.e_2)this.owner).a(0L, packedSize, direction);
            return new f2.j_2(offset);
         }
         default: {
            f2.c_2 density = (f2.c_2)first;
            f2.a_2 constraints = (f2.a_2)second;
            // An unbounded width of Integer.MAX_VALUE is reported through t0.a_2.a.
            if (f2.a_2.h(constraints.a) == Integer.MAX_VALUE) {
               t0.a_2.a("LazyVerticalGrid's width should be bound by parent.");
            }

            int maxWidth = f2.a_2.h(constraints.a);
            u0.g_2 arrangement = (u0.g_2)this.owner;
            // Twice the density.n0 value for the arrangement spacing is subtracted, so maxWidth
            // 110 with a value of 5 leaves 100.
            int available = maxWidth - density.n0(arrangement.a()) * 2;
            int cellWidth = available / 3;
            int remainder = available % 3;
            ArrayList list = new ArrayList<>(3);
            // Split the width over three columns, giving the remainder to the first ones.
            for (int column = 0; column < 3; column++) {
               // With available 100, cellWidth is 33 and remainder is 1, so the columns are 34, 33
               // and 33 and add back up to 100.
               list.add(Integer.valueOf((column < remainder ? 1 : 0) + cellWidth));
            }

            int[] sizes = og.m_2.A0(list);
            int[] positions = new int[sizes.length];
            // arrangement.b fills in positions for the three sizes within maxWidth, always using
            // the left-to-right direction.
            arrangement.b(density, maxWidth, sizes, f2.m_2.Ltr, positions);
            return new x0.r_2(sizes, positions);
         }
      }
   }
}

/*
 * A Function1 that picks one of four behaviours by kind and applies its argument to the target.
 * Kind 0 reads one ArrayList element, kind 1 writes a boolean into a BooleanRef, and kind 2 stores
 * coordinates on an InputHost's node. Any other kind hands a matrix to the owner of an attached
 * layout.
 */
package app.ui.compose;

import app.input.InputHost;
import app.input.InputNode;

import kotlin.jvm.internal.Ref.BooleanRef;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Matrix;

import java.util.ArrayList;

import kotlin.Unit;

import layout.Owners;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class ActionDispatcher implements Function1 {
    public final int kind;
    public Object target;

    public ActionDispatcher(Object o, int i) {
        this.target = o;
        this.kind = i;
    }

    /**
     * Leaves target null with kind 1, so invoke only returns Unit until something assigns the
     * public target field.
     */
    public ActionDispatcher() {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int idx = ((Number) obj).intValue();
                ((ArrayList) this.target).get(idx);
                return null;
            case 1:
                boolean t = (boolean) (Boolean) obj;
                BooleanRef holder = (BooleanRef) this.target;
                if (holder != null) {
                    holder.element = t;
                }
                return Unit.INSTANCE;
            case 2:
                LayoutCoordinates node = (LayoutCoordinates) obj;
                InputNode inputNode = ((InputHost) this.target).getNode();
                if (inputNode != null) {
                    inputNode.coordinates = node;
                }
                return Unit.INSTANCE;
            default:
                float[] matrix = ((Matrix) obj).getValues();
                LayoutCoordinates placed = (LayoutCoordinates) this.target;
                // Detached coordinates are skipped. The matrix values are read before this check,
                // so the argument must still be a Matrix.
                if (!placed.isAttached()) {
                    return Unit.INSTANCE;
                }
                Owners.requireOwner(placed).applyMatrix(placed, matrix);
                return Unit.INSTANCE;
        }
    }
}

package app.ui.compose;

import app.input.InputHost;
import app.input.InputNode;

import flags.BooleanHolder;

import functions.Action1;

import graphics.TransformMatrix;

import java.util.ArrayList;

import lang.Unit;

import layout.Owners;
import layout.PlacedNode;

public final class ActionDispatcher implements Action1 {
    public final int kind;
    public Object target;

    public ActionDispatcher(Object o, int i) {
        this.target = o;
        this.kind = i;
    }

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
                BooleanHolder holder = (BooleanHolder) this.target;
                if (holder != null) {
                    holder.value = t;
                }
                return Unit.INSTANCE;
            case 2:
                PlacedNode node = (PlacedNode) obj;
                InputNode inputNode = ((InputHost) this.target).getNode();
                if (inputNode != null) {
                    inputNode.coordinates = node;
                }
                return Unit.INSTANCE;
            default:
                float[] matrix = ((TransformMatrix) obj).values;
                PlacedNode placed = (PlacedNode) this.target;
                if (!placed.isAttached()) {
                    return Unit.INSTANCE;
                }
                Owners.requireOwner(placed).applyMatrix(placed, matrix);
                return Unit.INSTANCE;
        }
    }
}

// Stands in for Camera2CameraImpl.InternalState (in its order) and the switch-map ordinal lookup.
package cameraimpl;

public enum CameraStates {
    INITIALIZED, PENDING_OPEN, CLOSING, RELEASING, RELEASED, REOPENING, OPENING, OPENED, CONFIGURED;

    /** The 1-based position of [state] (the decompiled switch map's numbering), 0 when unknown. */
    public static int ordinalOf(Object state) {
        return state instanceof CameraStates ? ((CameraStates) state).ordinal() + 1 : 0;
    }
}

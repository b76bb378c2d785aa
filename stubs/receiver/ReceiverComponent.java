// Stands in for Hilt's generated broadcast-receiver component interface that app.di.ReceiverComponentImpl implements
// (the app's receivers inject nothing through it).
package receiver;

public interface ReceiverComponent {}

// Stands in for grpc's KnownLength (io.grpc; grpc is not on the classpath): a stream whose available() is its exact
// remaining length.
package Se;

public interface F {
}

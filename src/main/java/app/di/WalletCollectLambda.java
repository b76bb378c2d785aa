package app.di;

// Entry point of the application component (Hilt); callers reach nothing through it.
public interface WalletCollectLambda {
}

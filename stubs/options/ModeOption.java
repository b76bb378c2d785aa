// Stands in for the merged library's option type that options.ModePair's two values implement (a marker; no
// members are called).
package options;

public interface ModeOption {}

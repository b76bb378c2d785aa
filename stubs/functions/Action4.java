// Adapter: functions.Action4, Kotlin's four-argument function type (kotlin.jvm.functions.Function4) under a renamed name.
package functions;

public interface Action4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}

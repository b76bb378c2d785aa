// Adapter: reflect.TypeCapture, the renamed Gson TypeToken (captures a generic type for Gson.fromJson).
package reflect

typealias TypeCapture<T> = com.google.gson.reflect.TypeToken<T>

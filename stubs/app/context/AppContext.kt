// Adapter: app.context.AppContext is android.content.Context.
package app.context

typealias AppContext = android.content.Context

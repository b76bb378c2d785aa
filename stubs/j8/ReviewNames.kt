// Adapters: j8.d_2 is the Play In-App Review manager and j8.g_2 the holder of the context it binds with, under their
// shrunk names (app.payment.PaymentClient / ContextHolder stand for them).
package j8

typealias d_2 = app.payment.PaymentClient

typealias g_2 = app.payment.ContextHolder

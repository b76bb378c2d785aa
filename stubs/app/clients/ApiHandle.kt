// Stand-in for the Play services client handle app/core/LongBitSet's kind 5 keeps (a shrunk name that matches no
// served class; nothing is called on it).
package app.clients

interface ApiHandle

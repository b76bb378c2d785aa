// Stands in for a library interface that R8 merged into app.sdk.core.ServiceAdapter under a shrunk name; where it
// comes from is not known. ServiceAdapter only tests whether it is one (isCustomType).
package app.sdk.core

interface ImageCompressor

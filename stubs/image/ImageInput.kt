// ML Kit's InputImage under its renamed name (stand-in: com.google.mlkit.vision.common.InputImage).
package image

typealias ImageInput = com.google.mlkit.vision.common.InputImage

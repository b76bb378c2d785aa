// Stands in for Compose's ReusableGraphicsLayerScope (internal in compose-ui): the layer properties a graphics
// layer modifier sets, with the bit mask of the fields that changed.
package graphics;

import androidx.compose.ui.graphics.Shape;

public class ShadowScope {
    private float density = 1f;
    private float scaleX = 1f, scaleY = 1f, alpha = 1f, translationX, translationY, shadowElevation;
    private float rotationX, rotationY, rotationZ, cameraDistance = 8f;
    private long transformOrigin, ambientShadowColor, spotShadowColor;
    private Shape shape;
    private boolean clip;
    private int mutatedFields, compositingStrategy, blendMode = 3;
    private Object renderEffect;

    public ShadowScope(float density) { this.density = density; }

    public float getDensity() { return density; }
    public int getMutatedFields() { return mutatedFields; }
    public void setMutatedFields(int value) { mutatedFields = value; }
    public float getScaleX() { return scaleX; }
    public void setScaleX(float value) { if (scaleX != value) { mutatedFields |= 1; scaleX = value; } }
    public float getScaleY() { return scaleY; }
    public void setScaleY(float value) { if (scaleY != value) { mutatedFields |= 2; scaleY = value; } }
    public float getAlpha() { return alpha; }
    public void setAlpha(float value) { if (alpha != value) { mutatedFields |= 4; alpha = value; } }
    public float getTranslationX() { return translationX; }
    /**
     * Unlike Compose's ReusableGraphicsLayerScope, which sets bit 8 of mutatedFields when
     * translationX changes, this setter records no change.
     */
    public void setTranslationX(float value) { translationX = value; }
    public float getTranslationY() { return translationY; }
    public void setTranslationY(float value) { if (translationY != value) { mutatedFields |= 16; translationY = value; } }
    public float getShadowElevation() { return shadowElevation; }
    public void setShadowElevation(float value) { if (shadowElevation != value) { mutatedFields |= 32; shadowElevation = value; } }
    public long getAmbientShadowColor() { return ambientShadowColor; }
    public void setAmbientShadowColor(long value) { if (ambientShadowColor != value) { mutatedFields |= 64; ambientShadowColor = value; } }
    public long getSpotShadowColor() { return spotShadowColor; }
    public void setSpotShadowColor(long value) { if (spotShadowColor != value) { mutatedFields |= 128; spotShadowColor = value; } }
    public float getRotationX() { return rotationX; }
    /**
     * Compose sets bits 256, 512, 1024 and 2048 of mutatedFields when rotationX, rotationY,
     * rotationZ or cameraDistance changes; the setters for these four fields in this stub set
     * none.
     */
    public void setRotationX(float value) { rotationX = value; }
    public float getRotationY() { return rotationY; }
    public void setRotationY(float value) { rotationY = value; }
    public float getRotationZ() { return rotationZ; }
    public void setRotationZ(float value) { rotationZ = value; }
    public float getCameraDistance() { return cameraDistance; }
    public void setCameraDistance(float value) { cameraDistance = value; }
    public long getTransformOrigin() { return transformOrigin; }
    public void setTransformOrigin(long value) { if (transformOrigin != value) { mutatedFields |= 4096; transformOrigin = value; } }
    public Shape getShape() { return shape; }
    public void setShape(Shape value) { if (shape != value) { mutatedFields |= 8192; shape = value; } }
    public boolean getClip() { return clip; }
    public void setClip(boolean value) { if (clip != value) { mutatedFields |= 16384; clip = value; } }
    public int getCompositingStrategy() { return compositingStrategy; }
    public void setCompositingStrategy(int value) { compositingStrategy = value; }
    public int getBlendMode() { return blendMode; }
    public void setBlendMode(int value) { blendMode = value; }
    public Object getRenderEffect() { return renderEffect; }
    public void setRenderEffect(Object value) { renderEffect = value; }
}

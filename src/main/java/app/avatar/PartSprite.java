package app.avatar;

/**
 * Where one part of the avatar lies in the sprite sheet (left, top, width, height, in pixels) and
 * where PoseRenderer.drawSprite places it in the layout space (offsetX, offsetY).
 */
public final class PartSprite {
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final float offsetX;
    public final float offsetY;

    public PartSprite(int left, int top, int width, int height, float offsetX, float offsetY) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}

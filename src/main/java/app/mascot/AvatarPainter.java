/*
 * Draws one mascot frame into a Compose DrawScope by driving a shared MascotRenderer. It first
 * resets the renderer's canvas, sprite, matrix stack and head/ear points, then builds the figure
 * from nested push, translate, scale, draw and pop calls. In head-only mode just the head region
 * is fitted into the surface. Otherwise the whole figure is scaled to the height that is left,
 * animated with a hop, a landing squash and a sway, and drawn back to front, then state overlays
 * are placed from points cached during the head pass. The renderer's limbFlags persist between
 * frames and decide whether each arm is drawn behind or in front of the head.
 */
package app.mascot;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Paints the mascot from [bitmap], either only its head or the full animated figure
 * with the overlays of its current state.
 */
public final class AvatarPainter implements Function1 {

    /**
     * Density-independent height reserved above the figure. It is converted to pixels and
     * subtracted from the surface height in full mode; the head-only branch never reads it.
     */
    public final float sizeDp;
    public final MutableIntState clock;
    public final MascotRenderer renderer;
    public final Bitmap bitmap;
    public final boolean headOnly;

    public AvatarPainter(float sizeDp, MutableIntState clock, MascotRenderer renderer, Bitmap bitmap, boolean headOnly) {
        this.sizeDp = sizeDp;
        this.clock = clock;
        this.renderer = renderer;
        this.bitmap = bitmap;
        this.headOnly = headOnly;
    }

    /**
     * Paints one frame: resets the renderer's canvas, matrix and point cache, then draws.
     */
    @Override
    public final Object invoke(Object obj) {
        DrawScope draw = (DrawScope) obj;
        // Reading the clock makes this drawing repeat whenever it ticks.
        clock.getIntValue();
        float sizePx = draw.toPx(sizeDp);
        float nativeW = 258f, nativeH = 196f;

        android.graphics.Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(draw.getDrawContext().getCanvas());
        long size = draw.getSize();
        // Compose packs a Size into one long: the float bits of the width sit in the high 32 bits
        // and those of the height in the low 32 bits.
        float surfW = Float.intBitsToFloat((int) (size >> 32));
        float surfH = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));

        MascotRenderer w = renderer;
        boolean headOnly = this.headOnly;

        boolean snap = w.snap;
        Paint paint = w.fillPaint;
        boolean[] armDone = w.limbFlags;

        // The renderer is shared state, so these must be set before any drawing, since later steps
        // such as the shadow and the overlays draw on w.canvas.
        w.canvas = nativeCanvas;
        w.sprite = bitmap;
        w.alpha = 1f;
        Matrix matrix = w.matrix;
        // Clearing the matrix and its stack keeps transforms from an earlier frame from carrying
        // over; every push below is matched by a pop.
        matrix.reset();
        w.matrixStack.clear();
        HashMap points = w.pointCache;
        // Head and ear points are removed each frame, so a head or ear point from an earlier frame
        // is never used for this frame's overlays. Hand points stay for the arm checks below.
        points.remove("head");
        points.remove("earR");
        // Saved once here and restored at the end of whichever branch runs.
        nativeCanvas.save();

        if (headOnly) {
            // fit the head region into the surface, centered
            float scale = Math.min(surfW / nativeW, surfH / nativeH);
            float headOffY = 7f;
            w.translateBy((surfW - nativeW * scale) / 2f - 34f * scale,
                    (surfH - nativeH * scale) / 2f - headOffY * scale);
            w.scaleBy(scale, scale);

            w.pushMatrix();

            // Passes w.head scaled by 0.6, where the full figure passes w.head unscaled.
            w.drawLimb(MascotRenderer.getAnchor("neck"), w.head * 0.6f, 1f, 1f);

            w.drawSprite("head");
            w.drawBody();

            w.popMatrix();
            nativeCanvas.restore();
        } else {
            // Scale the figure into the height left after sizeDp and padding; its bottom sits 3px above the surface bottom.
            float pad = 6f, ovR = 3f;
            float roomH = surfH - sizePx - pad;
            // Example: surfH 500 with sizePx 94 leaves roomH 400 and scale ≈ 1.0018. The top is
            // placed 411.6*scale above footY, and avatarLeft puts bodyAnchor's x at the surface
            // center.
            float scale = roomH / 399.30002f;
            float cx = surfW / 2f;
            float anchorX = SkeletonLayout.bodyAnchor[0];
            float footY = surfH - ovR;
            float avatarTop = footY - 411.6f * scale;
            float avatarLeft = cx - anchorX * scale;
            // Time since the cheer started. A single hop runs over u in [0, 0.5): u = 0.25 gives
            // 26*sin(π/2) = 26 units up.
            double u = w.time - w.cheerStart;

            float hop = 0f;
            // With snap set, hop, land and sway all stay 0, so the figure is drawn still.
            if (!snap) {
                hop = u < 0.5 ? (float) (26.0 * Math.sin((u / 0.5) * Math.PI)) : 0f;
                // While cheering, a repeating bounce of up to 22 units competes with the one-off
                // hop, and the larger value wins.
                float cheer = w.state.equals("cheer") ? (float) (22.0 * Math.abs(Math.sin(w.time * 4.7))) : 0f;
                hop = Math.max(hop, cheer);
            }
            // The landing squash runs over u in (0.45, 0.7) and peaks at u = 0.575 with land =
            // 0.05, giving leg factors 1.03 and 0.95.
            float land = (!snap && u > 0.45 && u < 0.7) ? (float) (0.05 * Math.sin(((u - 0.45) / 0.25) * Math.PI)) : 0f;
            float sway = !snap ? (float) Math.sin(w.time * 1.7) : 0f;

            w.translateBy(avatarLeft, avatarTop);
            w.scaleBy(scale, scale);
            Matrix baseM = new Matrix(matrix); // avatar space before any pose transforms
            // Example: a hop of 26 gives 1 - 26/60 ≈ 0.567; any hop above 39 clamps to 0.35.
            float swScale = AnimationUtil.clamp(1f - hop / 60f, 0.35f);

            // Ground shadow at the feet, shrinking while the figure hops.
            w.pushMatrix();
            w.translateBy(anchorX, 411.6f);
            // Squashing y to 0.13 flattens the circle into an ellipse on the foot line.
            w.scaleBy(1f, 0.13f);
            paint.setAlpha(255);
            // The radius and the first packColor argument of the center color both scale with
            // swScale; the outer stop has 0 there.
            paint.setShader(new RadialGradient(0f, 0f, 100f * swScale,
                    MascotRenderer.packColor(0.375f * swScale, 0, 0, 0),
                    MascotRenderer.packColor(0f, 0, 0, 0), Shader.TileMode.CLAMP));

            android.graphics.Canvas c = w.canvas;

            c.drawCircle(0f, 0f, 100f * swScale, paint);
            // paint is the renderer's shared fill paint, so the shader is removed before any later
            // fill uses it.
            paint.setShader(null);
            w.popMatrix();

            w.pushMatrix();
            // Everything up to the hop-group pop moves up by hop, while the shadow above stays on
            // the ground.
            w.translateBy(0f, -hop);

            // legs, squashed on landing, with the hip joints
            w.drawLimb(new float[] { anchorX, 411.6f }, 0f, 1f + land * 0.6f, 1f - land);
            w.drawOrb(MascotRenderer.getAnchor("hipL"), 15f);
            w.drawOrb(MascotRenderer.getAnchor("hipR"), 15f);
            w.drawLeg("L");
            w.drawLeg("R");

            // torso group, swaying around the waist
            w.pushMatrix();
            w.drawLimb(MascotRenderer.getAnchor("waist"), w.bob, 1f, 1f + sway * 0.008f);
            w.translateBy(0f, -sway * 0.6f);
            w.drawOrb(MascotRenderer.getAnchor("neck"), 18f);

            w.drawOrb(MascotRenderer.getAnchor("shoulderL"), 11f);
            w.drawOrb(MascotRenderer.getAnchor("shoulderR"), 11f);
            w.drawSprite("torso");
            w.drawMonitor(false);

            Object poseFrames = AnimationUtil.poseFrames;
            Function1 pose = (Function1) ((Map) poseFrames).get(w.state);
            // An unknown state falls back to "idle". getValue throws on a missing key, but "idle"
            // is a key of poseFrames.
            if (pose == null) pose = (Function1) MapsKt.getValue((Map) poseFrames, "idle");
            PathStyle style = (PathStyle) pose.invoke(w.time);
            float[] hands = style.points;
            // A pose without points counts as neither hand reaching.
            if (hands == null) hands = new float[] { 0f, 0f };

            Matrix baseInverse = new Matrix();
            baseM.invert(baseInverse);
            int side = 0;
            // Sets each arm's layer. A positive reach sets its flag, and a flagged arm is cleared
            // only when its cached hand point, mapped back to avatar space, lies more than 10
            // units below the neck anchor (y grows downward), or when no hand point is cached.
            while (side < 2) {
                String dir = side == 0 ? "L" : "R";
                if (hands[side] > 0f) {
                    armDone[side] = true; // reaching
                } else if (armDone[side]) {
                    // a raised arm stays in front until its hand is back below the neck
                    float[] hp = (float[]) points.get("hand" + dir);
                    // mapPoints writes in place, so the cached array is copied to leave it
                    // unchanged.
                    float[] copy = hp != null ? java.util.Arrays.copyOf(hp, hp.length) : null;
                    if (copy == null) {
                        armDone[side] = false;
                        // side must advance before continue, or the loop would never end.
                        side++;
                        continue;
                    }
                    baseInverse.mapPoints(copy);
                    if (copy[1] > MascotRenderer.getAnchor("neck")[1] + 10f) armDone[side] = false;
                }
                side++;
            }
            // Unflagged arms are drawn before the head so the head covers them; flagged arms are
            // drawn after it.
            if (!armDone[0]) {
                w.drawArm("L");
            }
            if (!armDone[1]) {
                w.drawArm("R");
            }

            // head, tilted at the neck; its position and the right ear are cached for the overlays
            w.pushMatrix();
            w.translateBy(0f, w.fistCurl * 0.6f);
            w.drawLimb(MascotRenderer.getAnchor("neck"), w.head, 1f, 1f);
            w.drawSprite("head");
            w.drawBody();
            float[] anchor = SkeletonLayout.bodyAnchor;
            float[] headPoint = { anchor[0], anchor[1] };
            // Maps bodyAnchor through the full current transform, including hop, sway and head,
            // into surface coordinates; the overlays map it back with inv.
            matrix.mapPoints(headPoint);
            points.put("head", headPoint);
            // ears[1] is the ear at x 271.8, the one the listen arcs are drawn from.
            float[] earAnchor = SkeletonLayout.ears[1];
            float[] earPoint = { earAnchor[0], earAnchor[1] };
            matrix.mapPoints(earPoint);
            points.put("earR", earPoint);
            w.popMatrix();

            if (armDone[0]) {
                w.drawArm("L");
            }
            if (armDone[1]) {
                w.drawArm("R");
            }
            w.popMatrix(); // torso group

            w.drawMonitor(true);

            w.popMatrix(); // hop group

            // ---- state overlays, anchored to the head in avatar space ----
            Matrix inv = new Matrix();
            baseM.invert(inv);
            float[] headScreen = (float[]) points.get("head");
            if (headScreen != null) {
                headScreen = java.util.Arrays.copyOf(headScreen, headScreen.length);
                inv.mapPoints(headScreen);

                if (w.state.equals("sleep")) {
                    int zi = 0;
                    while (zi < 3) {
                        // Three z's share one cycle, offset by a third: at time 0, t is 0, 1/3 and
                        // 2/3. Each drifts 40 right and 80 up while growing from 26 to 46, and its
                        // last argument, sin(tπ), is 0 at both ends of the cycle.
                        float t = (float) ((zi / 3.0 + w.time * 0.3) % 1);
                        w.drawLabel("z", headScreen[0] + 70f + 40f * t, headScreen[1] - 70f - 80f * t,
                                26f + 20f * t, -15798, (float) Math.sin(t * 3.1415927f));
                        zi++;
                    }
                }
                if (w.state.equals("alert")) {
                    // The mark bobs by up to 8 units with |sin(6·time)|.
                    w.drawLabel("!", headScreen[0] + 112f, headScreen[1] - 92f - (float) Math.abs(Math.sin(w.time * 6)) * 8f,
                            64f, -15846, 1f);
                }
                // The heart shows for 2.2 time units after lastEvent, with pop =
                // 1.6·sin(π·burst/2.2) clamped to [0,1]. Burst 0.3 gives ≈ 0.66, and 1.1 gives
                // 1.6, clamped to 1. A negative burst draws nothing.
                float burst = (float) (w.time - w.lastEvent);
                if (burst >= 0f && burst <= 2.2f) {
                    float pop = (float) Math.sin((burst / 2.2f) * 3.1415927f) * 1.6f;
                    w.drawLabel("\u2764", headScreen[0] + 100f, headScreen[1] - 80f - 30f * burst, 44f,
                            -42436, AnimationUtil.clamp(pop, 0f));
                }
                if (w.state.equals("cheer")) {
                    int si = 0;
                    while (si < 5) {
                        float t = (float) ((si / 5.0 + w.time * 0.75) % 1);
                        // Five stars fan 0.62 rad apart around -π/2, so si = 2 sits straight above
                        // a center 40 units below the head. The radii differ in x (150–180) and y
                        // (120–160), which makes the fan elliptical.
                        double ang = (si - 2) * 0.62f + -1.5707964f;
                        float sx = (150f + 30f * t) * (float) Math.cos(ang) + headScreen[0];
                        float sy = (120f + 40f * t) * (float) Math.sin(ang) + (headScreen[1] + 40f);
                        float sz = 18f + 18f * (float) Math.sin(t * 3.1415927f);
                        w.drawLabel("\u2726", sx, sy, sz, -12214, (float) Math.sin(t * 3.1415927f));
                        si++;
                    }
                }
                if (w.state.equals("think")) {
                    int bi = 0;
                    while (bi < 3) {
                        // Each bubble's pulse lags the previous one by 1.1 rad; negative sines
                        // clamp to 0, so the radius is 6 + 4·bi plus up to 3.
                        float b = Math.max(0f, (float) Math.sin(w.time * 3.4 - bi * 1.1));
                        float bx = headScreen[0] + 118f + bi * 20f;
                        float by = headScreen[1] - 70f - bi * 24f;
                        paint.setColor(-24006);
                        paint.setAlpha((int) (w.alpha * 255));
                        paint.setShadowLayer(12f, 0f, 0f, -30182);
                        paint.setBlendMode(BlendMode.PLUS);

                        c = w.canvas;

                        c.drawCircle(bx, by, 6f + bi * 4f + b * 3f, paint);
                        // The shadow and blend mode are cleared after each circle because later
                        // drawing reuses the shared paint.
                        paint.clearShadowLayer();
                        paint.setBlendMode(null);
                        bi++;
                    }
                }
                if (w.state.equals("listen")) {
                    float[] ear = (float[]) points.get("earR");
                    if (ear != null) {
                        ear = java.util.Arrays.copyOf(ear, ear.length);
                        inv.mapPoints(ear);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeCap(Paint.Cap.ROUND);
                        paint.setStrokeWidth(5f);
                        paint.setColor(-26064);
                        paint.setBlendMode(BlendMode.PLUS);
                        int ri = 0;
                        while (ri < 2) {
                            // Two arcs run half a cycle apart; each radius grows from 24 to 58
                            // while its alpha follows sin(tπ) times w.alpha.
                            float t = (float) ((ri / 2.0 + w.time * 0.9) % 1);
                            float a = (float) Math.sin(t * 3.1415927f) * w.alpha;
                            paint.setAlpha((int) (a * 255));
                            float r = 24f + 34f * t;

                            c = w.canvas;

                            float ecx = ear[0] + 6f;
                            // A start of -40.107° with a sweep of 80.214° centers each arc on 0°,
                            // opening toward +x, 6 units right of the ear.
                            c.drawArc(ecx - r, ear[1] - r, ecx + r, ear[1] + r,
                                    -40.107044f, 80.21409f, false, paint);
                            ri++;
                        }
                        // Restores FILL and normal blending on the shared paint for later fills.
                        paint.setStyle(Paint.Style.FILL);
                        paint.setBlendMode(null);
                    }
                }
            }

            nativeCanvas.restore();
        }
        return Unit.INSTANCE;
    }

}

/*
 * Animates and draws a jointed avatar onto an Android Canvas. update(dt) advances time, reads
 * keyframe targets for the current state and eases each pose value toward them. Unless snap is
 * set, it also schedules random sway, gaze shifts and blinks. The draw methods then read those
 * values: drawArm and drawLeg build nested joint transforms, drawBody paints the eyes and glows,
 * and drawMonitor adds a work-state prop. Transforms go to both the canvas and a shadow Matrix
 * through translateBy, scaleBy, drawLimb and the push/pop pair, so hand tips can be mapped to
 * canvas coordinates; canvas and sprite must be assigned before any draw call.
 */
package app.avatar;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashMap;

import fa.c_2;
import ia.f_2;
import q9.b0_2;
import kotlin.collections.ArrayDeque;
import q9.w_2;

public final class PoseRenderer {
    /**
     * When true, most eased values move at speed 60 instead of their own rate, and the random
     * sway, random gaze, blinks, talk pulse and think/work sweep are skipped.
     */
    public final boolean snap;
    public String state;
    public double time;

    /**
     * Two-element per-side values: index 0 is used for side "L", index 1 for any other side
     * string.
     */
    public final float[] shoulder, elbow, wrist, hip, knee, fist;
    public float bob, head, browRaise, eyeLid, cheekPuff, armTension, legTension, fistCurl;
    public float legScale, bodyScale;
    /**
     * alpha is the global opacity multiplier read by drawSprite, drawOrb, drawLabel and the eye
     * and monitor colors; drawArm changes it temporarily and restores it before returning.
     */
    public float blinkTimer, lookX, lookY, pulse, lean, leanTarget, zoom, energy, alpha;

    public double nextBlink, nextSway, holdUntil, cheerStart;
    public double lastEvent, nextEvent, nextGazeTime, nextSample;
    public final float[] gazeOffset, gazeTarget;
    /**
     * Recent monitor rows as {x offset, width}, oldest first, capped at six entries by
     * drawMonitor.
     */
    public final ArrayList<float[]> trail;

    public final f_2 rng;
    public Canvas canvas;
    /**
     * Mirrors the canvas transform so points can be mapped with mapPoints; matrixStack holds the
     * copies saved by pushMatrix.
     */
    public final Matrix matrix;
    public final ArrayDeque matrixStack;
    public final Rect srcRect;
    public final RectF dstRect;
    public Bitmap sprite;

    public final Paint spritePaint, fillPaint, textPaint;
    public final Path path;

    /**
     * Canvas-space hand tip positions keyed "hand" + side, rewritten on every drawArm call by one
     * branch or the other.
     */
    public final HashMap<String, float[]> pointCache;

    public final boolean[] limbFlags;

    public PoseRenderer(boolean snap) {
        this.snap = snap;
        state = "idle";
        shoulder = new float[2]; elbow = new float[2]; wrist = new float[2];
        hip = new float[2]; knee = new float[2]; fist = new float[2];
        legScale = 1f; bodyScale = 1f;
        cheerStart = -9.0; lastEvent = -9.0; nextEvent = -9.0;
        gazeOffset = new float[]{0f, 0f}; gazeTarget = new float[]{0f, 0f};
        nextGazeTime = 2.0; nextBlink = 1.6; zoom = 1f; energy = 0.5f;
        nextSway = 3.0; limbFlags = new boolean[2];
        // Seeds the random generator from the clock and warms it up
        long nanoTime = System.nanoTime();
        int seedLow = (int) nanoTime;
        int seedHigh = (int) (nanoTime >> 32);
        int seedInverse = ~seedLow;
        f_2 random = new f_2();
        random.Q = seedLow;
        random.R = seedHigh;
        random.S = 0;
        random.T = 0;
        random.U = seedInverse;
        random.V = seedLow << 10 ^ seedHigh >>> 4;
        if ((seedHigh | seedLow | seedInverse) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        for (int warmup = 0; warmup < 64; warmup++) {
            random.c();
        }
        rng = random;
        matrix = new Matrix();
        matrixStack = new ArrayDeque();
        srcRect = new Rect(); dstRect = new RectF();
        spritePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); textPaint.setTextAlign(Paint.Align.CENTER); textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        path = new Path();
        pointCache = new HashMap<>();
        alpha = 1f; trail = new ArrayList<>();
    }

    /**
     * Packs an opacity fraction and 0–255 channels into an ARGB int; when clampMin yields 0.5, a8
     * is (int)127.5 = 127, so packColor(0.5f, 255, 130, 20) gives 0x7FFF8214. Channels are shifted
     * without masking, so r, g and b must stay within 0–255.
     */
    public static int packColor(float a, int r, int g, int b) {
        int a8 = (int) (AvatarAnimations.clampMin(a, 0f) * 255);
        return (a8 << 24) | (r << 16) | (g << 8) | b;
    }

    public static float[] getAnchor(String name) {
        return (float[]) w_2.W(name, AvatarLayout.jointAnchors);
    }

    /**
     * Eases both components of current toward target; a null target counts as (0, 0), and snap
     * mode swaps the given speed for 60.
     */
    public static final void smoothPoints(float dt, PoseRenderer renderer, float[] current, float[] target, float speed) {
        boolean v = renderer.snap;
        float f = target != null ? target[0] : 0f;
        current[0] = AvatarAnimations.approach(current[0], f, v ? 60f : speed, dt);
        float f2 = target != null ? target[1] : 0f;
        current[1] = AvatarAnimations.approach(current[1], f2, v ? 60f : speed, dt);
    }

    /**
     * Translating to the joint, rotating, scaling and translating back makes the rotation and
     * scale pivot on the joint instead of the origin. The angle is in radians, so Math.PI / 2
     * becomes a 90 degree rotation, and each step is applied to both the canvas and the shadow
     * matrix.
     */
    public void drawLimb(float[] joint, float angle, float scaleX, float scaleY) {
        translateBy(joint[0], joint[1]);
        if (angle != 0f) {
            float deg = angle * 180f / (float) Math.PI;
            canvas.rotate(deg);
            matrix.preRotate(deg);
        }
        scaleBy(scaleX, scaleY);
        translateBy(-joint[0], -joint[1]);
    }

    /**
     * Draws one arm as a shoulder, elbow, wrist chain of nested transforms, with a raised-arm
     * sprite set faded in by arm angle. Side "L" gives sign +1 and index 0; any other side flips
     * the angles and uses index 1.
     */
    public void drawArm(String side) {
        boolean isLeft = !side.equals("L");
        float ik = isLeft ? -1f : 1f;

        float[] elbowJoint = getAnchor("elbow" + side);
        float[] wristJoint = getAnchor("wrist" + side);
        // Read from the map directly rather than through getAnchor, so a missing raised-wrist
        // anchor comes back as null and disables the raised sprites.
        float[] upWristJoint = AvatarLayout.jointAnchors.get("upWrist" + side);

        float shoulderAngle = ik * shoulder[isLeft ? 1 : 0];
        float elbowAngle = ik * elbow[isLeft ? 1 : 0];
        float wristAngle = ik * wrist[isLeft ? 1 : 0];

        // Rest direction from the elbow anchor to the wrist anchor, later added to the animated
        // angles.
        float forearmAngle = (float) Math.atan2(elbowJoint[0] - wristJoint[0], wristJoint[1] - elbowJoint[1]);

        // Weight of the "up" arm sprites, from the arm's overall angle
        float mirror = 0f;
        if (upWristJoint != null) {
            double totalAngle = forearmAngle + shoulderAngle + elbowAngle - (float) Math.PI;
            // atan2(sin, cos) wraps totalAngle into −π..π, so cA is its distance from zero in
            // 0..π.
            float cA = Math.abs((float) Math.atan2((float) Math.sin(totalAngle), (float) Math.cos(totalAngle)));
            float mt = AvatarAnimations.clampMin((cA - 0.85f) / 0.65f, 0f);
            // One minus a smoothstep of mt: cA 0.85 gives mt 0 and mirror 1, cA 1.175 gives mt 0.5
            // and mirror 1 − 2 × 0.25 = 0.5, and cA 1.5 gives mt 1 and mirror 0.
            mirror = 1 - (3 - 2 * mt) * (mt * mt);
        }

        pushMatrix();
        drawLimb(getAnchor("shoulder" + side), shoulderAngle, 1f, 1f);
        drawOrb(elbowJoint, 9f);
        // The upper arm is painted before the lower chain, so forearm and hand overlap it.
        drawSprite("upper" + side);

        // The normal lower arm is skipped only when the raised sprites are nearly opaque; for
        // mirror between 0.01 and 0.99 both sets are drawn.
        if (mirror < 0.99f) {
            pushMatrix();
            drawLimb(elbowJoint, elbowAngle, 1f, 1f);
            drawOrb(wristJoint, 8f);
            pushMatrix();
            drawLimb(wristJoint, wristAngle, 1f, 1f);
            drawSprite("hand" + side);
            float[] tip = AvatarLayout.feet[isLeft ? 1 : 0];
            float[] handTipPos = new float[]{tip[0], tip[1]};
            // Maps the fixed tip point through the shadow matrix into canvas coordinates, which is
            // why every transform updates matrix as well as the canvas.
            matrix.mapPoints(handTipPos);
            pointCache.put("hand" + side, handTipPos);
            popMatrix();
            // Drawn after the wrist pop so the forearm sits over the hand.
            drawSprite("fore" + side);
            popMatrix();
        }

        if (mirror > 0.01f && upWristJoint != null) {
            // alpha is shared state read by drawSprite, so the entry value is kept and restored at
            // the end of this block.
            float oldAlpha = alpha;
            pushMatrix();
            alpha = oldAlpha * mirror;
            double rotSum = forearmAngle + elbowAngle - (float) Math.PI;
            // The raised forearm turns by the rest forearm angle plus the animated elbow angle,
            // wrapped into −π..π, instead of by elbowAngle alone.
            float mirroredElbowAngle = (float) Math.atan2((float) Math.sin(rotSum), (float) Math.cos(rotSum));
            drawLimb(elbowJoint, mirroredElbowAngle, 1f, 1f);
            pushMatrix();
            drawLimb(upWristJoint, wristAngle, 1f, 1f);

            boolean hasUpFist = AvatarLayout.partSprites.containsKey("upFist" + side);

            // Without an upFist sprite the blend stays 0, so only the open raised hand is drawn.
            float fistBlend = hasUpFist ? fist[isLeft ? 1 : 0] : 0f;
            // Hand and fist fade against each other: fistBlend 0.3 draws the hand at 70% and the
            // fist at 30% of oldAlpha × mirror.
            if (fistBlend < 0.99f) {
                alpha = oldAlpha * mirror * (1f - fistBlend);
                drawSprite("upHand" + side);
            }
            if (fistBlend > 0.01f) {
                alpha = oldAlpha * mirror * fistBlend;
                drawSprite("upFist" + side);
            }
            alpha = oldAlpha * mirror;

            // Overwrites the tip from the normal branch only once the raised pose is at least half
            // visible, so the cached point follows the dominant pose.
            if (mirror >= 0.5f) {
                float[] footTip = AvatarLayout.hands[isLeft ? 1 : 0];
                float[] handTipPos = new float[]{footTip[0], footTip[1]};
                matrix.mapPoints(handTipPos);
                pointCache.put("hand" + side, handTipPos);
            }

            popMatrix();
            drawSprite("upFore" + side);
            popMatrix();
            alpha = oldAlpha;
        }

        popMatrix();
    }

    /**
     * Clips to the rounded rectangle in hairLocks (x, y, width, height, corner radius), draws both
     * eyes shifted by gaze, adds a moving sweep in think and work, then unclips and adds two glows
     * at the ear points.
     */
    public void drawBody() {
        float[] bound = AvatarLayout.hairLocks;
        pushMatrix();
        path.reset();
        RectF rect = new RectF(bound[0], bound[1], bound[0] + bound[2], bound[1] + bound[3]);
        path.addRoundRect(rect, bound[4], bound[4], Path.Direction.CW);
        canvas.clipPath(path);
        float scaleX = 18f, scaleY = 18f;
        // lookX 1 shifts the eyes 19.8 units right; lookY 1 shifts them 13.5 units down.
        float offsetX = lookX * scaleX * 1.10f, offsetY = lookY * scaleY * 0.75f;
        // With pulse 0 and energy 0.5, glow is 0.75 + 0.075 = 0.825.
        float glow = 0.75f + pulse * 0.35f + energy * 0.15f;

        float[][] eyes = AvatarLayout.eyes;
        for (int eyeSide = 0; eyeSide < 2; eyeSide++) {
            float[] eye = eyes[eyeSide];
            boolean isRight = eyeSide == 1;
            int swell = isRight ? 1 : -1;
            float bulbRadius = scaleX * (1f + browRaise * 0.2f);
            float cx = eye[0] + offsetX, cy = eye[1] + offsetY;

            // Paint alpha is set to 255 so the gradient colors' own alpha controls the additive
            // glow.
            fillPaint.setAlpha(255);
            fillPaint.setBlendMode(BlendMode.PLUS);
            fillPaint.setShader(new RadialGradient(cx, cy, bulbRadius * 1.9f,
                    new int[]{
                            packColor(alpha * (glow * 0.42f), 255, 130, 20),
                            packColor(alpha * (glow * 0.42f), 255, 130, 20),
                            packColor(0f, 255, 80, 0)
                    }, new float[]{0f, 0.16f, 1f}, Shader.TileMode.CLAMP));
            canvas.drawRect(cx - bulbRadius * 2, cy - bulbRadius * 2, cx + bulbRadius * 2, cy + bulbRadius * 2, fillPaint);
            // fillPaint is shared by all drawing here, so blend mode, shader and style are reset
            // after each use.
            fillPaint.setBlendMode(null);

            float highlight = bulbRadius * 0.2f;
            RadialGradient bulbTone = new RadialGradient(cx - highlight, cy - bulbRadius * 0.25f, bulbRadius * 1.1f,
                    new int[]{-2090, -15300, -30190, -1680376},
                    new float[]{0f, 0.45f, 0.85f, 1f}, Shader.TileMode.CLAMP);
            // The eye body is weighted by 1 − eyeLid and the arc below by eyeLid, so values
            // between 0 and 1 show both, faded.
            float closed = AvatarAnimations.clampMin(1f - eyeLid, 0f);
            if (closed > 0.01f) {
                float squash = 1f - armTension * 0.42f;
                float fatten = 1f - legTension * 0.30f;
                float distort = cheekPuff * 0.55f;
                float g = squash * (bodyScale * bulbRadius);
                // Oval half-height: with no tension and bodyScale 1 it equals bulbRadius, a circle
                // of radius 18; mid-blink, with zoom 1 and bodyScale 0.04, it falls to the floor
                // of 0.07 × 18 = 1.26.
                float doodle = Math.max(bulbRadius * 0.07f, fatten * g);
                fillPaint.setShader(bulbTone);
                fillPaint.setAlpha((int) (closed * alpha * 255));
                canvas.drawOval(cx - bulbRadius, cy - doodle, cx + bulbRadius, cy + doodle, fillPaint);
                fillPaint.setShader(null);

                float asymmetricTension = Math.max(armTension, cheekPuff);
                if (asymmetricTension > 0.01f) {
                    // swell flips the tilt sign per eye, so the two bands slope as mirror images.
                    float tilt = (armTension * 0.5f - distort) * -swell;
                    path.reset();
                    float tw = bulbRadius * 1.3f;
                    float slope = tilt * bulbRadius * 1.3f;
                    // The band is bulbRadius tall and ends at lidEdge, which sits lower in the eye
                    // as tension grows.
                    float lidEdge = doodle * 0.55f * asymmetricTension + (cy - doodle);
                    path.moveTo(cx - tw, lidEdge - slope - bulbRadius);
                    path.lineTo(cx + tw, lidEdge + slope - bulbRadius);
                    path.lineTo(cx + tw, lidEdge + slope);
                    path.lineTo(cx - tw, lidEdge - slope);
                    path.close();
                    // setColor replaces the paint alpha with the color's own, so alpha is set
                    // again after it.
                    fillPaint.setColor(-16382200);

                    fillPaint.setAlpha((int) (closed * alpha * 255));
                    canvas.drawPath(path, fillPaint);
                }

                if (bodyScale > 0.5f && asymmetricTension < 0.5f) {
                    fillPaint.setColor(-528);
                    // The highlight fades in as bodyScale rises from 0.5 to about 0.83, where
                    // (bodyScale − 0.5) × 3 reaches 1.
                    fillPaint.setAlpha((int) (Math.min(1f, (bodyScale - 0.5f) * 3) * closed * alpha * 255));
                    canvas.drawOval(cx - bulbRadius * 0.33f - highlight, cy - doodle * 0.4f - Math.min(highlight, doodle * 0.3f),
                            cx - bulbRadius * 0.33f + highlight, cy - doodle * 0.4f + Math.min(highlight, doodle * 0.3f), fillPaint);
                }
            }

            if (eyeLid > 0.01f) {
                fillPaint.setShader(bulbTone);
                fillPaint.setStyle(Paint.Style.STROKE);
                fillPaint.setStrokeCap(Paint.Cap.ROUND);
                fillPaint.setStrokeWidth(bulbRadius * 0.48f * Math.max(0.45f, bodyScale));
                fillPaint.setAlpha((int) (AvatarAnimations.clampMin(eyeLid, 0f) * alpha * 255));
                float arc = bulbRadius * 0.72f, dip = cy + bulbRadius * 0.45f;
                // A 136.8 degree sweep from 201.6 ends at 338.4, symmetric around 270, so the
                // stroke is the top of a circle centered below the eye.
                canvas.drawArc(cx - arc, dip - arc, cx + arc, dip + arc, 201.6f, 136.8f, false, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setShader(null);
            }
            fillPaint.setAlpha(255);
        }

        if ((state.equals("think") || state.equals("work")) && !snap) {
            // phase runs 0..1.6 and wraps about every 2.29 s; the band's left edge moves from 0.3
            // widths before the clip's left side to 1.46 widths past it, so the band fully enters
            // and leaves.
            float phase = (float) ((time * 0.7) % 1.6);
            float wx = phase * bound[2] * 1.1f + (bound[0] - 0.3f * bound[2]);
            fillPaint.setShader(new LinearGradient(wx, 0f, wx + bound[2] * 0.25f, 0f,
                    new int[]{packColor(0f, 255, 170, 80), packColor(alpha * 0.16f, 255, 190, 110), packColor(0f, 255, 170, 80)},
                    null, Shader.TileMode.CLAMP));
            fillPaint.setAlpha(255);
            fillPaint.setBlendMode(BlendMode.PLUS);
            canvas.drawRect(bound[0], bound[1], bound[0] + bound[2], bound[1] + bound[3], fillPaint);
            fillPaint.setBlendMode(null);
            fillPaint.setShader(null);
        }
        // Popping here removes the clip, so the ear glows are not cut by it.
        popMatrix();

        // With energy 0.5 and pulse 0, emberAlpha is 0.375.
        float emberAlpha = 0.15f + energy * 0.45f + pulse * 0.4f;
        fillPaint.setAlpha(255); fillPaint.setBlendMode(BlendMode.PLUS);
        float[][] tips = AvatarLayout.ears;
        for (int ear = 0; ear < 2; ear++) {
            float[] tip = tips[ear];
            int c1 = packColor(0.55f * emberAlpha * alpha, 255, 140, 40), c2 = packColor(0f, 255, 90, 10);
            fillPaint.setShader(new RadialGradient(tip[0], tip[1], 34f, c1, c2, Shader.TileMode.CLAMP));
            canvas.drawOval(tip[0] - 14, tip[1] - 38, tip[0] + 14, tip[1] + 38, fillPaint);
        }
        fillPaint.setBlendMode(null); fillPaint.setShader(null);
    }

    /**
     * textPaint centers the text horizontally, and the 0.35 × size drop puts y near its middle;
     * opacity is alphaVal times the global alpha, and a shadow in the same color gives the glow.
     */
    public void drawLabel(String text, float x, float y, float size, int color, float alphaVal) {
        textPaint.setTextSize(size); textPaint.setColor(color);
        textPaint.setAlpha((int) (AvatarAnimations.clampMin(alphaVal, 0f) * alpha * 255));
        textPaint.setShadowLayer(size * 0.35f, 0f, 0f, color);
        canvas.drawText(text, x, y + size * 0.35f, textPaint);
    }

    /**
     * Draws nothing outside the work state; transforms and the additive blend stay inside one
     * push/pop pair.
     */
    public void drawMonitor(boolean lineMode) {
        if (!state.equals("work")) return;
        float deskY = 318f;
        pushMatrix();
        fillPaint.setBlendMode(BlendMode.PLUS);

        if (!lineMode) {
            // Squashes a 156 × 80 panel to 42% height, placed at the head's x and at y 318.
            translateBy(AvatarLayout.headCenter[0], deskY);
            scaleBy(1f, 0.42f);
            fillPaint.setColor(packColor(alpha * 0.16f, 255, 120, 30));
            canvas.drawRoundRect(-78f, -40f, 78f, 40f, 12f, 12f, fillPaint);
            fillPaint.setStyle(Paint.Style.STROKE); fillPaint.setStrokeWidth(3f);
            fillPaint.setColor(packColor(alpha * 0.9f, 255, 150, 50));
            canvas.drawRoundRect(-78f, -40f, 78f, 40f, 12f, 12f, fillPaint);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(packColor(alpha * 0.55f, 255, 150, 50));
            // Three rows of nine keys, 27 in all, each 12 wide and spaced 15.5 apart.
            for (int r = 0; r < 3; r++) {
                for (int c = 0; c < 9; c++) {
                    canvas.drawRoundRect(-68f + c * 15.5f, -30f + r * 20f, -68f + c * 15.5f + 12f, -15f + r * 20f, 3f, 3f, fillPaint);
                }
            }
        } else {
            if (time > nextSample) {
                // Adds a row every 0.18 s of animation time; removing index 0 keeps the newest
                // six.
                trail.add(new float[]{(float) (rng.b() * 18), (float) (24 + rng.b() * 70)});
                if (trail.size() > 6) trail.remove(0);
                nextSample = time + 0.18;
            }

            translateBy(292f, 196f);
            // Row-major values give x' = 0.9x and y' = y − 0.12x, a horizontal squeeze with the
            // right side raised; this goes to the canvas only, not the shadow matrix.
            canvas.concat(new Matrix() {{ setValues(new float[]{0.90f, 0f, 0f, -0.12f, 1f, 0f, 0f, 0f, 1f}); }});
            fillPaint.setColor(packColor(alpha * 0.14f, 255, 120, 30));
            canvas.drawRoundRect(-58f, -44f, 58f, 44f, 10f, 10f, fillPaint);
            fillPaint.setStyle(Paint.Style.STROKE); fillPaint.setStrokeWidth(3f);
            fillPaint.setColor(packColor(alpha * 0.95f, 255, 155, 60));
            canvas.drawRoundRect(-58f, -44f, 58f, 44f, 10f, 10f, fillPaint);
            fillPaint.setStyle(Paint.Style.FILL);
            int r = 0;
            for (float[] pt : trail) {
                float scale = pt[0], bw = pt[1];
                // The newest row, last in the list, is drawn brighter.
                fillPaint.setColor(r == trail.size() - 1 ? packColor(alpha, 255, 236, 190) : packColor(alpha * 0.8f, 255, 165, 70));
                // Rows step 12.5 down from −34, so six rows end at 34.5 inside the ±44 frame; the
                // width is cut so the right edge never passes x = 48.
                canvas.drawRoundRect(-48f + scale, -34f + r * 12.5f, -48f + scale + Math.min(bw, 96f - scale), -28f + r * 12.5f, 3f, 3f, fillPaint);
                r++;
            }
        }

        fillPaint.setBlendMode(null); popMatrix();
    }

    /**
     * The gradient center sits up and left of the circle to give it a lit look; opacity follows
     * the global alpha.
     */
    public void drawOrb(float[] center, float radius) {
        fillPaint.setShader(new RadialGradient(center[0] - radius * 0.35f, center[1] - radius * 0.4f, radius * 1.25f,
                -11908014, -15461096, Shader.TileMode.CLAMP));
        fillPaint.setAlpha((int) (alpha * 255));
        canvas.drawCircle(center[0], center[1], radius, fillPaint);
        fillPaint.setShader(null);
    }

    /**
     * Like drawArm but with two segments; side "L" uses index 0 and sign +1.
     */
    public void drawLeg(String side) {
        boolean isLeft = !side.equals("L");
        float ik = isLeft ? -1f : 1f;
        float[] hipJoint = getAnchor("hip" + side);
        float[] kneeJoint = getAnchor("knee" + side);

        float hipAngle = ik * hip[isLeft ? 1 : 0];
        float kneeAngle = ik * knee[isLeft ? 1 : 0];

        pushMatrix();
        // Stretches the thigh segment vertically by legScale around the hip.
        drawLimb(hipJoint, hipAngle, 1f, legScale);
        drawOrb(kneeJoint, 12f);
        pushMatrix();
        // Scaling by 1 / legScale cancels the thigh stretch for the shin, so legScale 1.2 followed
        // by 1/1.2 leaves the lower leg at net scale 1.
        drawLimb(kneeJoint, kneeAngle, 1f, 1f / legScale);
        drawSprite("leg" + side);
        popMatrix();
        // The thigh is drawn after the shin so it overlaps it.
        drawSprite("thigh" + side);
        popMatrix();
    }

    /**
     * Copies one atlas region of sprite to its stored offset in the current local space at
     * unscaled size; an unknown id draws nothing.
     */
    public void drawSprite(String id) {
        PartSprite frame = AvatarLayout.partSprites.get(id);
        if (frame == null) return;
        int w = frame.width, h = frame.height;
        srcRect.set(frame.left, frame.top, frame.left + w, frame.top + h);
        dstRect.set(frame.offsetX, frame.offsetY, frame.offsetX + w, frame.offsetY + h);
        spritePaint.setAlpha((int) (alpha * 255));

        canvas.drawBitmap(sprite, srcRect, dstRect, spritePaint);
    }

    /**
     * Each pop must match an earlier pushMatrix; it restores both the canvas state, clips
     * included, and the shadow matrix.
     */
    public void popMatrix() {
        canvas.restore();
        matrix.set((Matrix) matrixStack.removeLast());
    }

    public void pushMatrix() {
        canvas.save();
        matrixStack.addLast(new Matrix(matrix));
    }

    /**
     * Skips the identity case; otherwise it scales the canvas and the shadow matrix alike.
     */
    public void scaleBy(float x, float y) {
        if (x == 1f && y == 1f) return;
        canvas.scale(x, y);
        matrix.preScale(x, y);
    }

    /**
     * Switches only to a different, known state and returns whether it did; alert and cheer also
     * record cheerStart in animation time, and each switch extends the hold by 3 s.
     */
    public boolean setState(String newState) {
        if (!newState.equals(state) && AvatarAnimations.animations.containsKey(newState)) {
            if (newState.equals("alert") || newState.equals("cheer")) {
                cheerStart = time;
            }
            state = newState;
            holdFor(3.0);
            return true;
        }
        return false;
    }

    /**
     * Advances one frame: time grows by dt, targets come from the state's keyframe track or the
     * idle one, and each value eases toward its target at its own rate. Random events are timed
     * against time, so they pause while update is not called.
     */
    public void update(float dt) {
        double f = dt;
        time += f;

        c_2 frames = AvatarAnimations.animations.get(state);
        AvatarShape keys = (AvatarShape) (frames == null ? (c_2) w_2.W("idle", AvatarAnimations.animations) : frames).i(time);

        smoothPoints(dt, this, shoulder, keys.shoulder, 10f);
        smoothPoints(dt, this, elbow, keys.elbow, 11f);

        smoothPoints(dt, this, wrist, keys.wrist, 9f);
        smoothPoints(dt, this, hip, keys.hip, 7f);
        smoothPoints(dt, this, knee, keys.knee, 7f);
        smoothPoints(dt, this, fist, keys.fist, 12f);
        bob = AvatarAnimations.approach(bob, keys.bob, snap ? 60f : 6f, dt);
        fistCurl = AvatarAnimations.approach(fistCurl, keys.fistCurl, snap ? 60f : 8f, dt);
        // legScale always eases back toward 1, whatever the keyframes hold.
        legScale = AvatarAnimations.approach(legScale, 1f, snap ? 60f : 6f, dt);

        // Random lean applies only in still states other than sleep: the target is 0 when rng.b()
        // is below 0.4, otherwise (rng.b() − 0.5) × 0.12.
        if (!snap && AvatarAnimations.stillAnimations.contains(state) && !state.equals("sleep") && time > nextSway) {
            leanTarget = rng.b() < 0.4 ? 0f : (float) ((rng.b() - 0.5) * 0.12);
            nextSway = time + 3 + rng.b() * 5;
        }
        // Other states drop the lean target, so lean eases back to 0.
        if (!AvatarAnimations.stillAnimations.contains(state)) leanTarget = 0f;

        lean = AvatarAnimations.approach(lean, leanTarget, snap ? 60f : 4f, dt);
        // Head turn adds keyframe sway, random lean and a small share of horizontal gaze.
        head = AvatarAnimations.approach(head, keys.sway + lean + gazeOffset[0] * 0.05f, snap ? 60f : 7f, dt);

        // Gaze wanders in these four states, is fixed for work and think, and is centered
        // otherwise.
        if (!snap && b0_2.n0(new String[]{"idle", "talk", "listen", "wave"}).contains(state)) {
            if (time > nextGazeTime) {
                if (rng.b() < 0.35) {
                    gazeTarget[0] = 0;
                    gazeTarget[1] = 0;
                } else {
                    gazeTarget[0] = (float) ((rng.b() * 1.6) - 0.8);
                    gazeTarget[1] = (float) ((rng.b() * 0.8) - 0.35);
                }
                nextGazeTime = time + 2.2 + rng.b() * 4;
            }
        } else if (state.equals("work")) {
            gazeTarget[0] = 0.65f;
            gazeTarget[1] = 0.35f;
        } else if (state.equals("think")) {
            gazeTarget[0] = 0.5f;
            gazeTarget[1] = -0.7f;
        } else {
            gazeTarget[0] = 0;
            gazeTarget[1] = 0;
        }

        gazeOffset[0] = AvatarAnimations.approach(gazeOffset[0], gazeTarget[0], snap ? 60f : 9f, dt);
        gazeOffset[1] = AvatarAnimations.approach(gazeOffset[1], gazeTarget[1], snap ? 60f : 9f, dt);

        if (!snap && !state.equals("sleep") && time > nextBlink) {
            blinkTimer = 0.15f;
            // A 0.3 s gap when rng.b() is below 0.2 gives a quick second blink; otherwise the next
            // one comes 2.4 s plus rng.b() × 4 later.
            nextBlink = time + (rng.b() < 0.2 ? 0.3 : 2.4 + rng.b() * 4);
        }
        // Floored at 0 so the blink term in bodyScale switches off once the 0.15 s window ends.
        blinkTimer = Math.max(0, blinkTimer - dt);

        PoseTiming fx = AvatarAnimations.animationParams.get(state);
        if (fx == null) {
            fx = new PoseTiming(0f, 63);
        }
        float flash = fx.weight;
        // With the starting values of −9, at time 0 neither test holds (time − lastEvent is 9), so
        // the state's weight is used.
        if (time < nextEvent || time - lastEvent < 2.0) flash = 1f;
        // While talking, eyeLid's target flips between 0 and 1 with sin(time × 0.55), a cycle of
        // about 11.4 s.
        float targetEyeLid = state.equals("talk") ? (Math.sin(time * 0.55) > 0.35 ? 1f : 0f) : flash;
        eyeLid = AvatarAnimations.approach(eyeLid, targetEyeLid, snap ? 60f : 12f, dt);

        browRaise = AvatarAnimations.approach(browRaise, fx.tilt, snap ? 60f : 12f, dt);
        cheekPuff = AvatarAnimations.approach(cheekPuff, fx.scale, snap ? 60f : 12f, dt);
        armTension = AvatarAnimations.approach(armTension, fx.opacity, snap ? 60f : 12f, dt);
        legTension = AvatarAnimations.approach(legTension, fx.raise, snap ? 60f : 12f, dt);
        zoom = AvatarAnimations.approach(zoom, fx.ease, snap ? 60f : 10f, dt);
        // blinkTimer counts 0.15 down to 0, so the sine runs 0, 1, 0 and bodyScale dips to 0.04 ×
        // zoom mid-blink.
        bodyScale = zoom * (1f - (blinkTimer > 0 ? (float) Math.sin(blinkTimer / 0.15f * (float) Math.PI) * 0.96f : 0f));

        lookX = AvatarAnimations.clampMin(gazeOffset[0], -1f);
        lookY = AvatarAnimations.clampMin(gazeOffset[1], -1f);

        // In talk the pulse is set directly to a value in 0.5..1 from two sines; in other states
        // it decays through approach at speed 8, which snap does not change.
        float targetPulse = state.equals("talk") && !snap ? (float) (0.5 + Math.abs(Math.sin(time * 9.3) * Math.sin(time * 2.9 + 1.0)) * 0.5) : AvatarAnimations.approach(pulse, 0f, 8f, dt);
        pulse = targetPulse;

        // Target energy is 0.1 for sleep, 1 for listen, work and think, and 0.45 otherwise.
        float targetEnergy = state.equals("sleep") ? 0.1f : b0_2.n0(new String[]{"listen", "work", "think"}).contains(state) ? 1f : 0.45f;
        energy = AvatarAnimations.approach(energy, targetEnergy, snap ? 60f : 4f, dt);
    }

    /**
     * Applies the same translation to the canvas and the shadow matrix so mapped points stay
     * correct.
     */
    public void translateBy(float x, float y) {
        canvas.translate(x, y);
        matrix.preTranslate(x, y);
    }

    /**
     * Moves holdUntil to now plus duration in System.nanoTime seconds and never shortens it; this
     * clock differs from the time field.
     */
    public void holdFor(double duration) {
        holdUntil = Math.max(holdUntil, (double) System.nanoTime() / (double) 1000000000 + duration);
    }
}

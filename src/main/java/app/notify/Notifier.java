/*
 * Builds, posts and cancels the app's system notifications for approval cards, replies, updates,
 * agent messages and a panel, plus the PendingIntents their taps and action buttons fire. Every
 * show method starts from baseBuilder, adjusts category, priority, actions and content intent,
 * then hands off to postNotification, which ensures the four channels exist before posting. Tap
 * and button intents carry a deep-link URI built by deepLink, so intents that share a request code
 * still differ by their data and do not overwrite each other. Agent notifications are tagged
 * "staff:agent:row", which is the same tag cancelStaff removes.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.remote.StaffChatRepository;
import app.util.Sanitizer;

import com.draralin.superterminal.MainActivity;
import com.draralin.superterminal.R;
import com.draralin.superterminal.hands.HandsAnswer;

import checks.Checks;

import collections.Collections;
import collections.ListHelper;

import formatting.PartFormatter;


import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.text.Regex;

import notification.ApiClient;
import notification.BigText;
import notification.NotifyManager;

import results.ResultKt;

import state.HandsState;

import strings.Strings;

import textutil.StringJoiner;

/**
 * Builds and posts the app's notifications and the intents behind their actions.
 */
public final class Notifier {
    public static final Notifier instance = new Notifier();
    /** Held while the push key in the AndroidKeyStore is made or removed. */
    public static final Object lock = new Object();

    /**
     * Returns a builder with the shared icon, colour, title, a big-text body equal to the short
     * text, and a default tap intent (action "open", empty id, request code 1); callers overwrite
     * contentIntent when they need a specific target.
     */
    public static ApiClient baseBuilder(Context context, String channel, String title, String text) {
        ApiClient builder = new ApiClient(context, channel);
        builder.notification.icon = R.drawable.ic_notify;
        // accent colour 0xFFFF4A1C
        builder.color = -46564;
        builder.contentTitle = ApiClient.limitCharSequence(title);
        builder.contentText = ApiClient.limitCharSequence(text);
        BigText big = new BigText();
        big.bigText = ApiClient.limitCharSequence(text);
        builder.setStyle(big);
        // cancel the notification when it is tapped
        builder.setFlag(16, true);
        builder.contentIntent = openIntent(context, "open", "", 1);
        return builder;
    }

    /**
     * Cancels both possible ids for one agent/row pair, since showAgentNotification posts under
     * 1100 or 1101 depending on kind; any exception is wrapped by ResultKt.createFailure and
     * dropped, so cancelling never throws.
     */
    public static void cancelStaff(Context context, String agent, String row) {
        Checks.checkNotNullParameter(agent, "agent");
        Checks.checkNotNullParameter(row, "row");
        try {
            NotifyManager manager = new NotifyManager(context);
            manager.cancel("staff:" + agent + ":" + row, 1100);
            manager.cancel("staff:" + agent + ":" + row, 1101);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public static void showCard(Context context, String request, String summary, String text) {
        Checks.checkNotNullParameter(text, "text");
        // Keeps only the non-blank parts, so a blank summary leaves just the text, and when both
        // are blank the hidden-card string is shown instead.
        Iterable parts = ListHelper.listOf(new String[]{summary, text});
        ArrayList list = new ArrayList();
        for (Object part : parts) {
            if (!Strings.isBlank((String) part)) {
                list.add(part);
            }
        }
        String s0 = Collections.joinToString(list, "\n", null, null, null, 62);
        boolean isBlank = Strings.isBlank(s0);
        if (isBlank) {
            s0 = context.getString(R.string.push_card_hidden);
            Checks.checkNotNullExpressionValue(s0, "getString(...)");
        }
        String cardTitle = context.getString(R.string.push_card);
        Checks.checkNotNullExpressionValue(cardTitle, "getString(...)");
        ApiClient builder = baseBuilder(context, "cards", cardTitle, s0);
        builder.category = "reminder";
        builder.priority = 1;
        // The card removes itself after 600000 ms, i.e. ten minutes.
        builder.timeoutAfter = 600000L;
        // Request codes 1000 to 1002 are shared by every card, but each intent's data embeds the
        // request id, so cards for different requests keep separate PendingIntents; the tag
        // "card:" plus the request likewise lets several cards be shown at once under id 1000.
        builder.contentIntent = openIntent(context, "open", request, 1000);
        builder.addAction(0, context.getString(R.string.push_approve), openIntent(context, "approve",
                request, 1001));
        builder.addAction(0, context.getString(R.string.push_decline), openIntent(context, "decline",
                request, 1002));
        postNotification(context, 1000, builder, "card:".concat(request));
    }

    /**
     * Registers the cards, replies, updates and agents channels; "updates" gets a lower importance
     * value than the other three. It runs before every post, and re-creating an existing channel
     * only refreshes its name and description.
     */
    public static void createChannels(Context ctx) {
        Checks.checkNotNullParameter(ctx, "ctx");
        NotificationManager systemService = ctx.getSystemService(
                NotificationManager.class);
        NotificationChannel channel = new NotificationChannel("cards",
                ctx.getString(R.string.channel_cards), 4);
        channel.setDescription(ctx.getString(R.string.channel_cards_note));
        NotificationChannel[] channels = {channel, new NotificationChannel("replies", ctx.getString(R.string.channel_replies), 4), new NotificationChannel("updates", ctx.getString(R.string.channel_updates), 3), new NotificationChannel("agents", ctx.getString(R.string.channel_agents), 4)};
        channels[3].setDescription(ctx.getString(R.string.channel_agents_note));
        systemService.createNotificationChannels(ListHelper.listOf(channels));
    }

    /**
     * The request code is 1 for an answered intent and 0 otherwise, and the data URI includes the
     * hand id and the flag, so yes and no intents for the same hand, and intents for different
     * hands, stay distinct.
     */
    public static final PendingIntent handAnswerIntent(Context context, int handId,
                                                       boolean answered) {
        int i = 1;
        return PendingIntent.getBroadcast(context, answered ? i : 0, new Intent(context, HandsAnswer.class).setData(deepLink("hand", Integer.valueOf(handId), Boolean.valueOf(answered))).putExtra("id", handId).putExtra("ok", answered), 201326592);
    }

    /**
     * Sends the choice to the HandsAnswer receiver both in the extras and inside the data URI, so
     * two offers sharing a requestCode but differing in id or choice do not replace each other.
     */
    public static final PendingIntent offerIntent(Context context, int offerId,
                                                  String str, int requestCode) {
        return PendingIntent.getBroadcast(context, requestCode,
                new Intent(context, HandsAnswer.class)
                        .setData(deepLink("offer", Integer.valueOf(offerId), str))
                        .putExtra("id", offerId)
                        .putExtra("choice", str), 201326592);
    }

    /**
     * Launches MainActivity carrying the action and request id both as extras and in the data URI;
     * with FLAG_UPDATE_CURRENT a later intent with equal data and request code refreshes the
     * extras of the earlier one.
     */
    public static PendingIntent openIntent(Context context, String action, String id, int requestCode) {
        // 201326592 = FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent activity = PendingIntent.getActivity(context, requestCode, new Intent(
                context, MainActivity.class).setFlags(805306368).setData(deepLink("open", action, id)).putExtra("ebst.action", action).putExtra("ebst.request", id), 201326592);
        Checks.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }

    public static void showPanel(Context ctx, String title, Intent intent) {
        Checks.checkNotNullParameter(ctx, "ctx");
        Checks.checkNotNullParameter(title, "title");
        // Always uses request code and notification id 3900, so a newer panel replaces the
        // previous one unless the tag (built from the intent's action) differs.
        PendingIntent activity = PendingIntent.getActivity(ctx, 3900, intent,
                201326592);
        String string = ctx.getString(R.string.hand_panel_note);
        Checks.checkNotNullExpressionValue(string, "getString(...)");
        ApiClient baseBuilder = baseBuilder(ctx, "cards", title, string);
        baseBuilder.contentIntent = activity;
        baseBuilder.priority = 1;
        postNotification(ctx, 3900, baseBuilder, "panel:" + intent.getAction());
    }

    public static void postNotification(Context ctx, int id, ApiClient builder, String tag) {
        Checks.checkNotNullParameter(ctx, "ctx");
        // Posting silently does nothing when the user has disabled notifications or the
        // POST_NOTIFICATIONS permission is not granted; no error reaches the caller.
        if (new NotifyManager(ctx).platformManager.areNotificationsEnabled() && HandsState.hasPermission(ctx, "android.permission.POST_NOTIFICATIONS")) {
            createChannels(ctx);
            try {
                new NotifyManager(ctx).post(tag, id, builder.build());
            } catch (Throwable th) {
                // A failing post is wrapped and discarded, so callers never see an exception from
                // the notification manager.
                ResultKt.createFailure(th);
            }
        }
    }

    public static void showReply(Context context, String payload) {
        String replyTitle = context.getString(R.string.push_reply);
        Checks.checkNotNullExpressionValue(replyTitle, "getString(...)");
        if (Strings.isBlank(payload)) {
            payload = context.getString(R.string.push_hidden);
            Checks.checkNotNullExpressionValue(payload, "getString(...)");
        }
        ApiClient baseBuilder = baseBuilder(context, "replies", replyTitle, payload);
        baseBuilder.priority = 1;
        // Fixed id 2 with a null tag, so each new reply replaces the previous reply notification.
        postNotification(context, 2, baseBuilder, null);
    }

    public static void showAgentNotification(Context context, String agent, String rowId, String kind, String icon, String title, String body) {
        String agentId1 = agent;
        Checks.checkNotNullParameter(agent, "agent");
        Checks.checkNotNullParameter(body, "body");
        Regex agentPattern = StaffChatRepository.AGENT_ID_PATTERN;
        // An agent id that fails Sanitizer.isValidId becomes an empty string, as does a row id
        // that fails ROW_ID_PATTERN; an empty value later suppresses the action buttons but still
        // yields a tag such as "staff::".
        if (!Sanitizer.isValidId(agent)) {
            agentId1 = null;
        }
        String empty = "";
        if (agentId1 == null) {
            agentId1 = "";
        }
        Regex rowPattern = StaffChatRepository.ROW_ID_PATTERN;
        Pattern pattern = rowPattern.toPattern();
        String rowIdx = rowId;
        if (!pattern.matcher(rowId).matches()) {
            rowIdx = null;
        }
        if (rowIdx == null) {
            rowIdx = "";
        }
        // The icon argument, trimmed and cut to 40 characters, is what becomes the title text;
        // when it is empty the channel name is used instead.
        String truncatedTitle = Strings.take(Strings.trim(icon).toString(), 40);

        boolean forApproval = kind.equals("approval") || kind.equals("schedule") || kind.equals("skill");
        // Kinds approval, schedule, skill and question get id 1100, and every other kind gets
        // 1101, which also decides the category below; for example, kind "schedule" gives id 1100
        // and the category "reminder".
        int id = !forApproval && !kind.equals("question") ? 1101 : 1100;

        String agentTitle;
        if (truncatedTitle.length() == 0) {
            agentTitle = context.getString(R.string.channel_agents);
        } else if (forApproval) {
            agentTitle = context.getString(R.string.push_agent_card, truncatedTitle);
        } else if (kind.equals("question")) {
            agentTitle = context.getString(R.string.push_agent_question, truncatedTitle);
        } else {
            agentTitle = truncatedTitle;
        }
        Checks.checkNotNull(agentTitle);

        // the subtitle is left out when it only repeats the title
        String subtitle = Strings.take(title, 160);
        if (Checks.areEqual(Strings.trim(subtitle).toString(), truncatedTitle)) {
            subtitle = null;
        }

        // Body is cut to 240 characters and the subtitle to 160; blank parts are dropped before
        // joining with a newline, and if nothing is left the hidden string is shown.
        Iterable mainParts = ListHelper.listOf(new String[]{subtitle != null ? subtitle : empty, Strings.take(body, 240)});
        ArrayList filteredList = new ArrayList();
        for (Object part : mainParts) {
            if (!Strings.isBlank((String) part)) {
                filteredList.add(part);
            }
        }
        String text = Collections.joinToString(filteredList, "\n", null, null, null, 62);
        if (Strings.isBlank(text)) {
            text = context.getString(R.string.push_hidden);
            Checks.checkNotNullExpressionValue(text, "getString(...)");
        }

        ApiClient baseBuilder = baseBuilder(context, "agents", agentTitle, text);
        baseBuilder.category = id == 1100 ? "reminder" : "msg";
        baseBuilder.priority = 1;
        // alert only once
        baseBuilder.setFlag(8, true);
        baseBuilder.contentIntent = staffIntent(id, context, "open", agentId1, rowIdx);

        // Buttons appear only for approval-type kinds that also have both a valid agent id and a
        // valid row id; for id 1100 the content intent uses code 1100 and the buttons 1101 and
        // 1102, and a schedule gets "confirm" in place of "approve".
        if (forApproval && agentId1.length() > 0 && rowIdx.length() > 0) {
            String action;
            if (kind.equals("schedule")) {
                action = "confirm";
            } else {
                action = "approve";
            }
            baseBuilder.addAction(0, context.getString(action.equals("confirm") ? R.string.push_confirm : R.string.push_approve),
                    staffIntent(id + 1, context, action, agentId1, rowIdx));
            baseBuilder.addAction(0, context.getString(R.string.push_decline), staffIntent(id + 2, context, "decline", agentId1, rowIdx));
        }

        postNotification(context, id, baseBuilder, "staff:" + agentId1 + ":" + rowIdx);
    }

    /**
     * Like openIntent, but the URI and extras carry the agent and row ids, so intents for
     * different agent/row pairs remain distinct even with equal request codes.
     */
    public static PendingIntent staffIntent(int requestCode, Context context, String action, String agentId, String rowId) {
        PendingIntent activity = PendingIntent.getActivity(context, requestCode, new Intent(context, MainActivity.class).setFlags(805306368).setData(deepLink("staff", action, agentId, rowId)).putExtra("ebst.action", action).putExtra("ebst.staff.agent", agentId).putExtra("ebst.staff.row", rowId), 201326592);
        Checks.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }

    /**
     * Joins every argument, in order, into the part of the URI after the app's notification
     * scheme, so deepLink("staff", "open", "a1", "r2") produces a URI whose data differs for each
     * action, agent and row.
     */
    public static Uri deepLink(Object... args) {
        return Uri.parse("superterminal-notify://" + ListHelper.joinToString(args, new PartFormatter(27), 30));
    }

    public static void showUpdate(Context context, String type, String text, int count) {
        Checks.checkNotNullParameter(text, "text");
        int typeResId = type.equals("done") ? R.string.push_done : R.string.push_notice;
        String typeText = context.getString(typeResId);
        Checks.checkNotNullExpressionValue(typeText, "getString(...)");
        int typeInt = 1;
        // A count above 1 prefixes the body with the push_more line for count minus one plus a
        // newline; for example count 3 passes 2, while count 0 or 1 adds nothing.
        String prefix = count > typeInt ? StringJoiner.concat(context.getString(R.string.push_more, Integer.valueOf(count - typeInt)), "\n") : "";
        int notificationId = 3;
        boolean isText = Strings.isBlank(text);
        if (isText) {
            text = context.getString(R.string.push_hidden);
            Checks.checkNotNullExpressionValue(text, "getString(...)");
        }
        // "done" posts under id 3 and every other type under id 4, each with a null tag, so each
        // kind replaces only its own previous update.
        if (!type.equals("done")) {
            notificationId = 4;
        }
        postNotification(context, notificationId, baseBuilder(context, "updates", typeText, prefix + text), null);
    }
}

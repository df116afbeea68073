// Stand-in for Unity's player: the activity Unity runs in, and the messages it would deliver to C# objects.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {

    public static Activity currentActivity;

    /** Each message as "Object.Method(arg)", in the order Unity would receive them. */
    public static final List<String> messages = new ArrayList<>();

    /**
     * Unity calls the method on that scene object; this stub only prints and records the message.
     */
    public static void UnitySendMessage(String gameObject, String method, String arg) {
        String message = gameObject + "." + method + "(" + arg + ")";
        System.out.println("Unity <- " + message);
        messages.add(message);
    }
}

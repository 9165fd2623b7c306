// Stand-in for the Getui push SDK's command result (com.igexin.sdk.message.GTCmdMessage), which no
// registry serves. The stand-in sends no commands, so it carries nothing.
package com.igexin.sdk.message;

public class GTCmdMessage {
}

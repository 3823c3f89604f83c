// Stand-in for the MPass NFC reader library's IMPassListener (com.seglan.mpass, not served by the registry).
package com.seglan.mpass.listeners;

import com.seglan.mpass.commands.Command;

import java.util.List;

public interface IMPassListener {
    /** Called on NFC's thread for each tag read; returns the commands to run on it, or null. */
    List<Command> notify(String uuid);
}

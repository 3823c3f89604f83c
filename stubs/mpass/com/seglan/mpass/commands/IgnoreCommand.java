// Stand-in for the MPass NFC reader library's IgnoreCommand (com.seglan.mpass, not served by the registry).
package com.seglan.mpass.commands;

import android.nfc.Tag;

import com.seglan.mpass.MPass;

/** Leaves the tag alone. */
public class IgnoreCommand extends Command {
    public IgnoreCommand(MPass mPass) {
    }

    @Override
    public void execute(Tag tag) {
    }
}

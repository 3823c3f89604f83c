// Stand-in for the MPass NFC reader library's Command (com.seglan.mpass, not served by the registry).
package com.seglan.mpass.commands;

import android.nfc.Tag;

import java.io.IOException;

/** Something to do with a tag that was read; uuid is the tag's id. */
public abstract class Command {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public abstract void execute(Tag tag) throws IOException;
}

package com.ralsanex.DJW;

import com.ralsanex.DJW.model.webserviceXml.Sysconfig;
import com.ralsanex.DJW.presentation.view.viewHolder.PersonalCashListItemHolder;
import com.ralsanex.DJW.presentation.view.viewHolder.SecondFinanceListItemHolder;

import djw.server.DjwServer;

/**
 * Test helper: the web-service stand-in (stubs/djw/server), started once per classloader with the
 * seed data, and the app pointed at it. The app keeps the first URL it is given, so every test in
 * a classloader shares this one server and its state. The rows' image hosts point at it too.
 */
public final class TestServer {

    private static DjwServer server;

    private TestServer() {
    }

    public static synchronized DjwServer get() {
        if (server == null) {
            server = DjwServer.start();
            Sysconfig._url = server.url();
            String images = server.url().replace("ws/WebService", "");
            PersonalCashListItemHolder.sImageHost = images;
            SecondFinanceListItemHolder.sImageHost = images;
        }
        return server;
    }
}

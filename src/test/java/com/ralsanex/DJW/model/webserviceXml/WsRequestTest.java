package com.ralsanex.DJW.model.webserviceXml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralsanex.DJW.TestServer;
import com.ralsanex.DJW.model.model.wsRequestModel.LoginInfo;
import com.ralsanex.DJW.model.model.wsRequestModel.MyFinance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WsRequestTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    @Test
    public void loginChecksThePassword() {
        LoginInfo good = WsRequest.loginUser("login", "13800138000", "demo123");
        assertEquals("1", good.loginStatus);
        assertEquals("13800138000", WsRequest.findUserDetailInfo("userInformationDetail", good.userId).cellPhone);

        LoginInfo wrong = WsRequest.loginUser("login", "13800138000", "wrong");
        assertEquals("0", wrong.loginStatus);
        assertEquals("", wrong.userId);
    }

    @Test
    public void newUserProductListIsReadByPosition() {
        ArrayList<MyFinance> list = WsRequest.queryNewFinance("myFinanceList", "1", "7");
        assertFalse(list.isEmpty());
        for (MyFinance f : list) {
            assertEquals("7", f.borrowWay);
            Long.parseLong(f.financeId);
            Float.parseFloat(f.schedules);
            assertTrue(f.borrowAmount.contains("万") || f.borrowAmount.contains("元"));
        }
    }

    @Test
    public void ticketbookNodesKeepOnlyTheirOwnFields() throws Exception {
        BaseBean bean = new BaseBean();
        bean.setUsid("u1");
        bean.setPwd("pw");
        bean.setLogonstatus("true");
        Map<String, String> node = new HashMap<String, String>();
        node.put("name", "a");
        ArrayList<Map> nodes = new ArrayList<Map>();
        nodes.add(node);
        bean.setNodes(nodes);

        BaseBean read = ObjectParse.XmlToObject(ObjectParse.ObjectToXml(bean));
        assertEquals(1, read.getNodes().size());
        assertEquals(node, read.getNodes().get(0));
    }
}

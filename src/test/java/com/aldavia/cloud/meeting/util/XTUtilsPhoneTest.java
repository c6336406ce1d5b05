package com.aldavia.cloud.meeting.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The add-friend screen's phone check: only a well-formed mobile number goes to the server. */
public class XTUtilsPhoneTest {
    @Test
    public void wellFormedMobileNumbersOnly() {
        assertTrue(XTUtils.INSTANCE.isPhoneNum("13900000002"));
        assertTrue(XTUtils.INSTANCE.isPhoneNum("15800000003"));
        for (String bad : new String[]{null, "", "1390000000", "139000000021", "15400000000", "1390000000a"}) {
            assertFalse(bad, XTUtils.INSTANCE.isPhoneNum(bad));
        }
    }
}

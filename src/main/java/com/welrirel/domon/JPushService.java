/*
 * Subclasses JCommonService with no added members or overrides.
 */
package com.welrirel.domon;

import cn.jpush.android.service.JCommonService;

public final class JPushService extends JCommonService {
}

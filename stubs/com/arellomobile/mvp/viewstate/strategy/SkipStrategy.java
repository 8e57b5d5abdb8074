// Stand-in for Moxy 1.x's com.arellomobile.mvp API: moxy 2.2.2's strategy under the old name.
package com.arellomobile.mvp.viewstate.strategy;

public class SkipStrategy extends moxy.viewstate.strategy.SkipStrategy {
}

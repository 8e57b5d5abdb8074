// Stand-in for Moxy 1.x's com.arellomobile.mvp API: documents a view method's strategy; the
// app's $$State classes name the strategy of each command themselves.
package com.arellomobile.mvp.viewstate.strategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import moxy.viewstate.strategy.StateStrategy;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface StateStrategyType {
    Class<? extends StateStrategy> value();
}

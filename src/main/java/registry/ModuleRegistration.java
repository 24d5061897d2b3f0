/*
 * Runtime retention lets the loaders read the ids by reflection from each marked class.
 */
package registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a module class with the config names (tab ids) it serves. The module loaders
 * (vch.qqf.common.module.loaders.IQfqModuleLoader$$...) map each id to the marked class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleRegistration {
    /**
     * One class may serve several ids.
     */
    String[] ids();
}

package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注在类型上的标记注解。
 *
 * RetentionPolicy.CLASS — 保留在 class 文件中，但运行时不可见。
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleTag {

    /** 标记该组件对应的模块名称 */
    String[] modules() default {};

}

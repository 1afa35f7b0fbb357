/*
 * Enumerates two view modes, Explore and Generations, in declaration order.
 */
package app.background.tasks;

public enum ViewMode {

    /// Исследование
    Explore,
    /// Генерации
    Generations,
    ;

}

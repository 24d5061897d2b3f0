/*
 * Status is the only member; its four constants pair a right or left side with a down or up edge.
 */
package cn.evrizo.raise_chicken_lib.view;

/**
 * The floating view of the chicken home. What the code keeps of it is the corner of the screen
 * it docks at (FloatingView$1 switches over it).
 */
public class FloatingView {

    public enum Status {
        RIGHT_DOWN,
        RIGHT_UP,
        LEFT_DOWN,
        LEFT_UP
    }
}

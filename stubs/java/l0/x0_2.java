package l0;

/** Stands for the runtime's MutableState. */
public interface x0_2 {
    Object getValue();

    void setValue(Object value);
}

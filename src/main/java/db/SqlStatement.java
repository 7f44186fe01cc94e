package db;

/**
 * An SQL string together with its bound arguments, which it can replay onto a program.
 */
public interface SqlStatement {

    String getSql();

    void copyBindingsTo(BindableProgram program);
}

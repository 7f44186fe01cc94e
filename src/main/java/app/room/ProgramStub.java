/*
 * An empty BindableProgram implementation that adds no members of its own.
 */
package app.room;

import db.BindableProgram;

public final class ProgramStub implements BindableProgram {
}

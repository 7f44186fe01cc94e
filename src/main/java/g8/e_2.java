package g8;

/** Options of one image load (see a_2 for the calls). */
public class e_2 extends a_2<e_2> {

    public e_2() {
    }
}

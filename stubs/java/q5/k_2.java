package q5;

/** Stands for the pair of ISO3 codes the files read as i (language) and j (country). */
public final class k_2 {
    public final String i;
    public final String j;

    public k_2(String i, String j) {
        this.i = i;
        this.j = j;
    }
}

package VelnoDex;

class PbeAlgorithm {

    public AlgorithmInfo algorithm = new AlgorithmInfo();
    public Pbkdf2Params parameters = new Pbkdf2Params();
    public AlgorithmInfo encryptionScheme = new AlgorithmInfo();

    public void parse(DerReader r) throws AuthException {
        r.openSequence();
        algorithm.parse(r);
        if (algorithm.parameters != null && algorithm.parameters.length > 0) {
            DerReader reader = new DerReader(algorithm.parameters);
            parameters.parse(reader);
        }
        encryptionScheme.parse(r);
        r.closeSequence();
    }

    public void encode(DerWriter w) throws AuthException {
        DerWriter paramWriter = new DerWriter();
        parameters.encode(paramWriter);
        w.openSequence();
        algorithm.parameters = paramWriter.toBytes();
        algorithm.encode(w);
        encryptionScheme.encode(w);
        w.closeSequence();
    }
}

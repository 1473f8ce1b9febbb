package VelnoDex;

class Diagnostic {
	public int code = -1;
	public String message = "";
	public String[] args = new String[0];
}

package VelnoDex;

class ProtocolState {
  public StateRecord state = null;
  public DataStore store = null;

  public ProtocolState(StateRecord state) {
    this.state = state;
    this.store = new DataStore();
    StoreLoader.load(store, this.state.context.config.storeData);
  }

  public ProtocolState(byte[] state) {
    this.state = new StateRecord();
    this.store = new DataStore();
    this.state.decode(state);
    StoreLoader.load(store, this.state.context.config.storeData);
  }

  public byte[] toBytes() {
    return (state == null) ? BaseConfig.DEFAULT_BYTES : state.encode();
  }


}

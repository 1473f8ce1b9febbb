package teltetix;

import VelnoDex.AuthException;
import VelnoDex.CertificateImpl;

/**
**  The Certificate type represents an X.509 certificate.
**
**/
public class Certificate implements Cloneable
{
  /**
  **  User certificate store.
  **
  **/
  public static final int cstUser = 0;

  /**
  **  Machine certificate store.
  **
  **/
  public static final int cstMachine = 1;

  /**
  **  PFX (PKCS#12) certificate store in a disk file.
  **
  **/
  public static final int cstPFXFile = 2;

  /**
  **  PFX (PKCS#12) certificate store in memory.
  **
  **/
  public static final int cstPFXBlob = 3;

  /**
  **  JKS certificate store in a disk file.
  **
  **/
  public static final int cstJKSFile = 4;

  /**
  **  JKS certificate store in memory.
  **
  **/
  public static final int cstJKSBlob = 5;

  /**
  **  Text file containing a PEM-encoded public/private key pair.
  **
  **/
  public static final int cstPEMKeyFile = 6;

  /**
  **  String (sequence of bytes, e.g. byte[] or String) containing a PEM-encoded public/private key pair.
  **
  **/
  public static final int cstPEMKeyBlob = 7;

  /**
  **  Certificate file.
  **
  **/
  public static final int cstPublicKeyFile = 8;

  /**
  **  String (sequence of bytes, e.g. byte[] or String) containing an encoded certificate.
  **
  **/
  public static final int cstPublicKeyBlob = 9;

  /**
  **  String (sequence of bytes, e.g. byte[] or String) containing an SSH public key.
  **
  **/
  public static final int cstSSHPublicKeyBlob = 10;

  /**
  **  A PKCS7 certificate file (a .P7B file).
  **
  **/
  public static final int cstP7BFile = 11;

  /**
  **  A PKCS7 certificate store (.P7B) in memory.
  **
  **/
  public static final int cstP7BBlob = 12;

  /**
  **  Text file containing an SSH public key.
  **
  **/
  public static final int cstSSHPublicKeyFile = 13;

  /**
  **  PPK key file.
  **
  **/
  public static final int cstPPKFile = 14;

  /**
  **  String (sequence of bytes, e.g. byte[] or String) containing the contents of a PPK file.
  **
  **/
  public static final int cstPPKBlob = 15;

  /**
  **  XML file containing a public/private key pair.
  **
  **/
  public static final int cstXMLFile = 16;

  /**
  **  String (sequence of bytes, e.g. byte[] or String) containing an XML public/private key blob.
  **
  **/
  public static final int cstXMLBlob = 17;

  /**
  **  Text file containing a JWK.
  **
  **/
  public static final int cstJWKFile = 18;

  /**
  **  String (sequence of bytes, e.g. byte[] or String) containing a JWK.
  **
  **/
  public static final int cstJWKBlob = 19;

  /**
  **  Security key object.
  **
  **/
  public static final int cstSecurityKey = 20;

  /**
  **  A BCFKS certificate store in a disk file.
  **
  **/
  public static final int cstBCFKSFile = 21;

  /**
  **  A BCFKS certificate store in memory.
  **
  **/
  public static final int cstBCFKSBlob = 22;

  /**
  **  PKCS#11 store.
  **
  **/
  public static final int cstPKCS11 = 23;

  /**
  **  Automatic store type.
  **
  **/
  public static final int cstAuto = 99;


  private CertificateImpl impl = null;

  public Certificate()
  {
    impl = new CertificateImpl();
  }

  public Certificate(String storeType)
      throws TelteTixException
  {
    try {
      impl = new CertificateImpl(storeType);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public Certificate(byte[] persistedCert)
      throws TelteTixException
  {
    try {
      impl = new CertificateImpl(persistedCert != null ? (byte[]) persistedCert.clone() : null);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public Certificate(int storeType, String store,
                     String storePassword, String subject)
      throws TelteTixException
  {
    try {
      impl = new CertificateImpl(storeType, store, storePassword, subject);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public Certificate(int storeType, String store,
                     String storePassword, String subject, String keyPassword)
      throws TelteTixException
  {
    try {
      impl = new CertificateImpl(storeType, store, storePassword, subject, keyPassword);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public Certificate(int storeType, String store,
                     String storePassword, byte[] storeB)
      throws TelteTixException
  {
    try {
      impl = new CertificateImpl(storeType, store,
                                 storePassword, storeB != null ? (byte[]) storeB.clone() : null);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public Certificate(int storeType, byte[] storeB,
                     String storePassword, String subject)
      throws TelteTixException
  {
    try {
      impl = new CertificateImpl(storeType, storeB != null ? (byte[]) storeB.clone() : null,
                                 storePassword, subject);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public Certificate(int storeType, byte[] storeB,
                     String storePassword, String subject, String keyPassword)
      throws TelteTixException
  {
    try {
      impl = new CertificateImpl(storeType, storeB != null ? (byte[]) storeB.clone() : null,
                                 storePassword, subject, keyPassword);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  public Certificate(int storeType, byte[] storeB,
                     String storePassword, byte[] storeBPassword)
      throws TelteTixException
  {
    try {
      impl = new CertificateImpl(storeType, storeB != null ? (byte[]) storeB.clone() : null,
                                 storePassword, storeBPassword != null ? (byte[]) storeBPassword.clone() : null);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  Certificate(CertificateImpl impl)
  {
    this.impl = impl;
  }

  CertificateImpl getImpl()
  {
    return impl;
  }


  /**
  **  The date that the certificate becomes valid.
  **
  **/
  public String getEffectiveDate()
  {
    return impl.getEffectiveDate();
  }

  /**
  **  The date and time that the certificate expires.
  **
  **/
  public String getExpirationDate()
  {
    return impl.getExpirationDate();
  }

  /**
  **  Enhanced / Extended Key Usage values.
  **
  **/
  public String getExtendedKeyUsage()
  {
    return impl.getExtendedKeyUsage();
  }

  /**
  **  The hash of the certificate.
  **
  **/
  public String getFingerprint()
  {
    return impl.getFingerprint();
  }

  /**
  **  The SHA1 fingerprint or hash of the certificate.
  **
  **/
  public String getFingerprintSHA1()
  {
    return impl.getFingerprintSHA1();
  }

  /**
  **  SHA-256 fingerprint of the certificate.
  **
  **/
  public String getFingerprintSHA256()
  {
    return impl.getFingerprintSHA256();
  }

  /**
  **  The Issuer field of the certificate. (Read-only).
  **
  **/
  public String getIssuer()
  {
    return impl.getIssuer();
  }

  /**
  **  The password for the private key.
  **
  **/
  public String getKeyPassword()
  {
    return impl.getKeyPassword();
  }

  /**
  **  The password for the private key.
  **
  **/
  public void setKeyPassword(String keyPassword)
      throws TelteTixException
  {
    try {
      impl.setKeyPassword(keyPassword);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  The private key of the certificate/key object as a string.
  **
  **/
  public String getPrivateKey()
  {
    return impl.getPrivateKey();
  }

  /**
  **  True if the Certificate has an associated private key; False otherwise.
  **
  **  True if the Certificate has an associated private key; False otherwise.
  **
  **/
  public boolean getPrivateKeyAvailable()
  {
    return impl.getPrivateKeyAvailable();
  }

  /**
  **  The container of the private key of the certificate.
  **
  **  The container of the private key of the certificate.
  **
  **/
  public String getPrivateKeyContainer()
  {
    return impl.getPrivateKeyContainer();
  }

  /**
  **  The public key of the certificate/key object.
  **
  **/
  public String getPublicKey()
  {
    return impl.getPublicKey();
  }

  /**
  **  The friendly name of the algorithm used to generate the public/private key pair.
  **
  **  The friendly name of the algorithm used to generate the public/private key pair.
  **
  **/
  public String getPublicKeyAlgorithm()
  {
    return impl.getPublicKeyAlgorithm();
  }

  /**
  **  The length (in bits) of the public (and private) key.
  **
  **  The length (in bits) of the public (and private) key.
  **
  **/
  public int getPublicKeyLength()
  {
    return impl.getPublicKeyLength();
  }

  /**
  **  The certificate's serial number.
  **
  **/
  public String getSerialNumber()
  {
    return impl.getSerialNumber();
  }

  /**
  **  The friendly name of the algorithm used to generate the certificate's signature.
  **
  **  This read-only field contains the algorithm used to generate the certificate's signature.
  **
  **/
  public String getSignatureAlgorithm()
  {
    return impl.getSignatureAlgorithm();
  }

  /**
  **  The entire cert store.
  **
  **/
  public byte[] getStore()
  {
    return impl.getStore();
  }

  /**
  **  The entire cert store.
  **
  **/
  public void setStore(byte[] store)
      throws TelteTixException
  {
    try {
      impl.setStore(store != null ? (byte[]) store.clone() : null);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  The entire cert store.
  **
  **/
  public void setStore(byte[] store, int offset, int count)
      throws TelteTixException
  {
    try {
      impl.setStoreSlice(store, offset, count);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  The entire cert store.
  **
  **/
  public void setStore(String store)
      throws TelteTixException
  {
    try {
      impl.setStore(((String) store).getBytes());
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  The password of the certificate store.
  **
  **/
  public String getStorePassword()
  {
    return impl.getStorePassword();
  }

  /**
  **  The password of the certificate store.
  **
  **/
  public void setStorePassword(String storePassword)
      throws TelteTixException
  {
    try {
      impl.setStorePassword(storePassword);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  Type of certificate store, one of the cst* constants.
  **
  **/
  public int getStoreType()
  {
    return impl.getStoreType();
  }

  /**
  **  Type of certificate store, one of the cst* constants.
  **
  **/
  public void setStoreType(int storeType)
      throws TelteTixException
  {
    try {
      impl.setStoreType(storeType);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  The entire list of subject alternative names.
  **
  **  Contains the list of Subject Alternative Names contained in the certificate.
  **
  **/
  public String getSubjectAltNames()
  {
    return impl.getSubjectAltNames();
  }

  /**
  **  MD5 thumbprint or hash of the certificate.
  **
  **/
  public String getThumbprintMD5()
  {
    return impl.getThumbprintMD5();
  }

  /**
  **  SHA-1 thumbprint or hash of the certificate.
  **
  **/
  public String getThumbprintSHA1()
  {
    return impl.getThumbprintSHA1();
  }

  /**
  **  SHA-256 thumbprint or hash of the certificate.
  **
  **/
  public String getThumbprintSHA256()
  {
    return impl.getThumbprintSHA256();
  }

  /**
  **  Key Usage values.
  **
  **  This read-only field contains the Key Usage values exposed by the certificate.
  **
  **/
  public String getUsage()
  {
    return impl.getUsage();
  }

  /**
  **  Key Usage values as an integer bitmask.
  **
  **  This read-only field contains the Key Usage values exposed by the certificate.
  **
  **/
  public int getUsageFlags()
  {
    return impl.getUsageFlags();
  }

  /**
  **  The version string of the certificate.
  **
  **/
  public String getVersion()
  {
    return impl.getVersion();
  }

  /**
  **  The Subject field of the certificate.
  **
  **/
  public String getSubject()
  {
    return impl.getSubject();
  }

  /**
  **  The subject of the certificate.
  **
  **/
  public void setSubject(String subject)
      throws TelteTixException
  {
    try {
      impl.setSubject(subject);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  The encoded certificate as a byte array.
  **
  **/
  public byte[] getEncoded()
  {
    return impl.getEncoded();
  }

  /**
  **  The encoded certificate as a byte array.
  **
  **/
  public void setEncoded(byte[] encoded)
      throws TelteTixException
  {
    try {
      impl.setEncoded(encoded != null ? (byte[]) encoded.clone() : null);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  The encoded certificate as a byte array.
  **
  **/
  public void setEncoded(byte[] encoded, int offset, int count)
      throws TelteTixException
  {
    try {
      impl.setEncodedSlice(encoded, offset, count);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  The encoded certificate as a byte array.
  **
  **/
  public void setEncoded(String encoded)
      throws TelteTixException
  {
    try {
      impl.setEncoded(((String) encoded).getBytes());
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    return new Certificate((CertificateImpl)impl.clone());
  }

}

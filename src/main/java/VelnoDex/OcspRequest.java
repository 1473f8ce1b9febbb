/*
 * Builds a DER-encoded OCSP request for a list of certificates under one issuer and checks the
 * matching response. The caller sets the issuer, adds one entry per certificate and optionally a
 * hash name, then calls encodeRequest, which turns each entry into a CertID through buildCertId.
 * parseResponse decodes the reply, and processResponseData copies its fields into the response
 * fields, checks the nonce, picks and checks the responder certificate and verifies the signature.
 * After that, each single response is matched by position against the CertID rebuilt from the same
 * entry. Response fields are cleared at the start of each parse.
 */
package VelnoDex;

import java.util.Vector;

/*
 * OCSP request 
 */
/**
 * OCSP 请求
 */
public class OcspRequest {
	private byte[] issuerKey = BaseConfig.EMPTY_BYTES;
	/**
	 * Holds the byte arrays given to addSerialNumber; an element's index pairs it with the single
	 * response at the same index in parseResponse.
	 */
	private Vector serialNumbers = new Vector();
	private Vector pendingSerials = new Vector();

	private Vector<CertExtension> requestExtensions = new Vector<CertExtension>();
	private String hashAlgorithm = "sha1";
	private String requestorName = "";
	private X509Cert signerCertificate = null;

	private String responderName = "";
	private String producedAt = "";
	private Vector<SingleResponse> singleResponses = new Vector<SingleResponse>();
	private Vector<CertExtension> responseExtensions = new Vector<CertExtension>();

	public void setHashAlgorithm(String a) {
		hashAlgorithm = a;
	}

	public Vector<SingleResponse> getSingleResponses() {
		return singleResponses;
	}

	private void resetResponse() {
		responderName = "";
		producedAt = "";
		singleResponses = new Vector<SingleResponse>();
		responseExtensions = new Vector<CertExtension>();
	}

	public void setIssuerKey(byte key[]) {
		issuerKey = CodecUtil.decode(key);
	}

	public void addSerialNumber(byte serial[]) {
		serialNumbers.add(serial);
	}

	/**
	 * Nests tbsRequest (optional requestor name under context tag [1], the request list, optional
	 * extensions under [2]) inside an outer OCSPRequest sequence. When a signer certificate is
	 * set, the already encoded tbsRequest bytes are what writeSignerInfo signs, so the signature
	 * block follows them under tag [0].
	 */
	public byte[] encodeRequest() {
		Asn1Encoder req = new Asn1Encoder();
		{
			req.beginSequence(); // tbsRequest
			{
				if (!CodecUtil.isNullOrEmpty(requestorName)) {
					req.beginTag(0xa1); // requestorName
					writeRequestorName(req, requestorName);
					req.endTag();
				}

				req.beginSequence(); // requestList
				{
					for (int i = 0; i < serialNumbers.size(); i++) {

						// Each request holds only its CertID, with no per-request extensions.
						req.beginSequence(); // request

						// reqCert
						{
							byte serial[] = (byte[]) serialNumbers
									.get(i);
							CertId ci = buildCertId(hashAlgorithm,
									issuerKey, serial);

							DerBuffer tb = new DerBuffer();
							ci.encodeTo(tb);
							req.writeEncoded(tb.toByteArray());
						}
						req.endSequence();
					}
				}

				req.endSequence();
				if (requestExtensions.size() > 0) {
					req.beginTag(0xa2); // requestExtensions
					writeExtensions(req, requestExtensions);
					req.endTag();
				}
			}
			req.endSequence(); // tbsRequest
			Asn1Encoder bareReq = new Asn1Encoder();
			bareReq.beginSequence(); // OCSPRequest

			// sign the request
			byte encReq[] = req.toByteArray();
			bareReq.writeEncoded(encReq);
			if (signerCertificate != null) {
				bareReq.beginTag(0xa0); // signature
				writeSignerInfo(bareReq, encReq, signerCertificate);
				bareReq.endTag();
			}
			bareReq.endSequence(); // OCSPRequest
			encReq = bareReq.toByteArray();
			return encReq;
		}
	}

	/**
	 * Expects "type:value". The type is lower-cased, matched by prefix and mapped to a
	 * context-specific GeneralName tag; for example "DNS:host" gives type dns, nType 2 and tag
	 * 0x82. A name with no colon, and the dirname, othername or unknown types, raise error 202.
	 */
	private static void writeRequestorName(Asn1Encoder req, String name) {
		if (CodecUtil.isNullOrEmpty(name))
			return;
		int pos = name.indexOf(':');
		if (pos < 0)
			throw new AuthException(202,
					"Bad format in RequestorName");
		String type = name.substring(0, pos).toLowerCase();
		String value = name.substring(pos + 1);
		int nType = 0;
		GeneralName gn = new GeneralName();
		gn.value = value;
		if (type.startsWith("email"))
			nType = 1;
		else if (type.startsWith("uri"))
			nType = 6;
		else if (type.startsWith("dns"))
			nType = 2;
		else if (type.startsWith("rid"))
			nType = 8;
		else if (type.startsWith("ip"))
			nType = 7;
		else if (type.startsWith("dirname")) {
			nType = 4;
			throw new AuthException(202, type + " not supported.");
		} else if (type.startsWith("othername")) {
			nType = 0;
			throw new AuthException(202, type + " not supported.");
		} else
			throw new AuthException(202, type + " not supported.");
		gn.setTag(0x80 | nType);
		req.writeEncoded(gn.encode());
	}

	/**
	 * Passes the encoded tbsRequest and the certificate to SignatureUtil.sign with "SHA1". It then
	 * writes the Signature structure: the SHA-1 algorithm identifier (1.3.14.3.2.26), the
	 * signature as a BIT STRING, and the signer certificate in a certs sequence under tag [0].
	 */
	private static void writeSignerInfo(Asn1Encoder req, byte encoded[],
			X509Cert cert) {
		try {
			AlgorithmId hash = new AlgorithmId();
			hash.algorithm.oid = "1.3.14.3.2.26"; // always
													// SHA-1 was used
			byte sig[] = SignatureUtil.sign(cert, encoded, "SHA1", false,
					true, 1); // always SHA-1
			req.beginSequence(); // signature
			req.writeEncoded(hash.encode()); // always SHA-1
			req.writeTagged(sig, 3); // BIT STRING
			req.beginTag(0xa0); // certs
			{
				req.beginSequence(); // certs
				req.writeEncoded(cert.getEncoded());
				req.endSequence(); // certs
			}
			req.endSequence(); // signature
		} catch (AuthException e) {
			throw e;
		} catch (Exception e) {
			throw new AuthException(e);
		}
	}

	/**
	 * Every extension is written as non-critical, whatever the CertExtension holds, and the whole
	 * list is encoded once as one ExtensionList.
	 */
	private static void writeExtensions(Asn1Encoder req, Vector<CertExtension> e) {
		if (e.size() == 0)
			return;
		ExtensionList asn1 = new ExtensionList();
		for (int i = 0; i < e.size(); i++) {
			CertExtension ext = e.get(i);
			String oid = ext.oid;
			Asn1Extension nExt = new Asn1Extension();
			nExt.extnId.oid = oid;
			nExt.extnValue.bytes = ext.value;
			boolean isCritical = false;
			nExt.critical.value = isCritical;
			asn1.add(nExt);
		}
		req.writeEncoded(asn1.encode());
	}

	/**
	 * Both arrays are parsed by ProtocolState. The name hash and key hash are digests of the first
	 * array's subject name and of its public key BIT STRING contents; the serial number is copied
	 * from the second array's TBS certificate. Callers pass issuerKey first and an added entry
	 * second.
	 */
	private static CertId buildCertId(String hashAlgorithm, byte certToCheck[],
			byte issuerCert[]) {
		ProtocolState cc = new ProtocolState(certToCheck);
		ProtocolState ic = new ProtocolState(issuerCert);

		TbsCertificate cf = cc.state.certificate.tbs;
		TbsCertificate ifield = ic.state.certificate.tbs;
		byte issuerNameHash[];
		byte issuerKeyHash[];
		try {
			issuerNameHash = CryptoUtil.digest(hashAlgorithm,
					cf.subjectName.encoded);
			issuerKeyHash = CryptoUtil.digest(hashAlgorithm,
					new Asn1Encoder(cf.publicKeyInfo.publicKey.encode()).readBitString());
		} catch (AuthException e1) {
			throw e1;
		} catch (Exception e) {
			throw new AuthException(e);
		}

		CertId certId = new CertId();
		certId.hashAlgorithm.oid = HashAlgorithms.oidForName(hashAlgorithm);
		certId.issuerKeyHash = issuerKeyHash;
		certId.issuerNameHash = issuerNameHash;
		certId.serialNumber = ifield.serialNumber.bytes;
		return certId;
	}

	/**
	 * Throws error 280 when the status is not 0, when the response bytes are absent, or when the
	 * type is not the basic OCSP response (1.3.6.1.5.5.7.48.1.1). It also throws 280 when the
	 * count of single responses differs from the number of added entries.
	 */
	public void parseResponse(byte response[]) {
		resetResponse();
		OcspResponse oresp = new OcspResponse();
		DerInput ops = new DerInput(response);
		oresp.parse(ops);
		if (oresp.status != 0)
			throw new AuthException(280, oresp.statusMessage());
		if (oresp.responseBytes == null)
			throw new AuthException(280,
					"ResponseTypes field is missed");
		if (!oresp.responseBytes.responseType.equals("1.3.6.1.5.5.7.48.1.1"))
			throw new AuthException(280,
					"Unknown ResponseType: " + oresp.responseBytes.responseType);

		processResponseData(oresp.responseBytes.response);
		// check if every OCSP request has a response
		if (singleResponses.size() != serialNumbers.size())
			throw new AuthException(280, "Invalid response");

		// check if CertIds match
		for (int i = 0; i < singleResponses.size(); i++) {
			// Responses are compared by position, so they must come in the order the entries were
			// added. The CertID is rebuilt with the hash algorithm that the response names.
			SingleResponse singleResp = singleResponses.get(i);
			CertId certId = buildCertId(HashAlgorithms
					.nameForOid(singleResp.certId.hashAlgorithm.oid), issuerKey,
					(byte[]) serialNumbers.get(i));

			if (!matchCertId(singleResp.certId, certId))
				throw new AuthException(280, "Invalid response");
		}
	}

	/**
	 * The responder identity becomes the name's string form, or else the hex of the key hash. If
	 * the request carried a nonce extension (1.3.6.1.5.5.7.48.1.2), the response must carry one
	 * with the same bytes.
	 */
	private void processResponseData(BasicOcspResponse abo) {
		if (abo.tbsResponseData.responderName != null)
			responderName = abo.tbsResponseData.responderName.toString();
		else
			responderName = CodecUtil
					.toHex(abo.tbsResponseData.responderKeyHash);
		producedAt = abo.tbsResponseData.producedAt;
		singleResponses = abo.tbsResponseData.responses;
		responseExtensions = abo.tbsResponseData.responseExtensions;
		CertExtension aReqExt = findExtension(requestExtensions,
				"1.3.6.1.5.5.7.48.1.2");
		if (aReqExt != null)
		// if aRequestExtensionExists aResponseExtensions also should exist
		{
			CertExtension aRespExt = findExtension(responseExtensions, "1.3.6.1.5.5.7.48.1.2");
			if (aRespExt == null || !CodecUtil.bytesEqual(aReqExt.value, aRespExt.value))
				throw new AuthException(280,"Invalid response Nonce");			
		}
		byte respCert[] = null;
		for (int i = 0; abo.certificates != null && i < abo.certificates.size(); i++) {
			try {
				CertificateStructure c = abo.certificates.get(i);
				// A 20-byte SHA-1 key hash gives 40 hex characters, so a 40-character identity is
				// compared with the SHA-1 of each certificate's key data, and any other length is
				// compared as a subject name. An exception from one certificate skips that
				// certificate.
				if (responderName.length() == 40) {
					byte hash[] = CryptoUtil.digest("SHA1",
							c.tbs.publicKeyInfo.keyData);
					if (CodecUtil.toHex(hash).equals(
							responderName)) {
						DerBuffer temp = new DerBuffer();
						c.encodeTo(temp);
						respCert = temp.toByteArray();
						break;
					}
				} else {
					if (CertVerifier.namesEqual(
							abo.certificates.get(i).tbs.subject
									.toString(), responderName)) {
						DerBuffer temp = new DerBuffer();
						c.encodeTo(temp);
						respCert = temp.toByteArray();
						break;
					}
				}
			} catch (Exception experr) {
			}
		}

		// A responder certificate found in the response must pass verifySigningCert against
		// issuerKey. When none is found, the signature is checked with issuerKey itself.
		if (respCert != null)
			verifySigningCert(respCert, issuerKey);
		else
			respCert = issuerKey;

		if (respCert == null)
			throw new AuthException(280, "No certificate founded to verify the signature of the response");
		X509Cert simpleCert = new X509Cert(respCert);

		try {
			// The signature covers the raw tbsResponseData bytes; any exception other than
			// AuthException during the check becomes "Invalid signature value".
			if (!CertVerifier.verifySignature(simpleCert, abo.signatureAlgorithm,
					abo.tbsBytes, abo.signature))
				throw new AuthException(280, "Invalid signature");

		} catch (AuthException eae) {
			throw eae;
		} catch (Exception err) {
			throw new AuthException(280, "Invalid signature value");
		}
	}

	/**
	 * Accepts the responder certificate outright when it has the issuer's subject and public key.
	 * Otherwise the certificate must carry the OCSP signing extended key usage
	 * (1.3.6.1.5.5.7.3.9), name the issuer's subject as its issuer, and verify under the issuer's
	 * key. Every failure, including the AuthExceptions thrown by these checks, is rethrown as
	 * "Failed to verify the signing certificate".
	 */
	private static void verifySigningCert(byte[] respCertBuf,
			byte[] issuerCertBuf) {
		try {
			X509Cert respCert = new X509Cert(respCertBuf);
			X509Cert issuerCert = new X509Cert(issuerCertBuf);

			if (CertVerifier.namesEqual(respCert.getSubject(), issuerCert
					.getSubject()) && respCert.cert.getPublicKey().equals(issuerCert.cert.getPublicKey()))
				return;

			if (!respCert.getExtendedKeyUsage().contains(
					"1.3.6.1.5.5.7.3.9"))
				throw new AuthException(280, "Untrusted certificate is used to sign the response");

			if (!CertVerifier.namesEqual(respCert.getIssuer(), issuerCert
					.getSubject()))
				throw new AuthException(280, "Untrusted certificate is used to sign the response");
			respCert.cert.verify(issuerCert.cert.getPublicKey());
		} catch (Exception e) {
			throw new AuthException(280, "Failed to verify the signing certificate");
		}
	}

	private CertExtension findExtension(Vector<CertExtension> exts, String oid) {
		for (int i = 0; i < exts.size(); i++)
			if (exts.get(i).oid.equals(oid))
				return exts.get(i);
		return null;
	}

	private static boolean matchCertId(CertId ci1, CertId ci2) {
		return ci1.hashAlgorithm.oid.equals(ci2.hashAlgorithm.oid)
				&& CodecUtil.bytesEqual(ci1.issuerNameHash, ci2.issuerNameHash)
				&& CodecUtil.bytesEqual(ci1.issuerKeyHash, ci2.issuerKeyHash)
				&& CodecUtil.bytesEqual(ci1.serialNumber, ci2.serialNumber);
	}
}

/*
 * Holds one phone consultation record as a flat, Serializable set of fields, each with at least
 * one getter and setter pair and no logic beyond storing and returning values. Nested types carry
 * the sub-records: PushList entries sit in an array and one PharmacyInfo sits in a single field.
 * Nothing is validated or derived, so every flag, code and count is whatever the caller last set.
 * Unset fields keep Java defaults: zero for ints, and null for Strings, the array, the pharmacy
 * object and the boxed document price. The outer class and both nested classes are Serializable,
 * so a record can be written through Java object serialization together with its push entries and
 * pharmacy info.
 */
package com.dalvofen.dalvofen.object;

import java.io.Serializable;

public class PhoneConsult implements Serializable{
	/**
	 * Fields are package-private, so classes in com.dalvofen.dalvofen.object can read or write
	 * them directly without going through the setters below.
	 */
	int note_id;
	String note_type;
	int uid;
	String nickname;
	int sepcialty_id;
	String sepcialty_name;
	/**
	 * delete_yn is a String rather than a boolean, and no value is checked here, so any text the
	 * caller supplies is kept as is.
	 */
	String delete_yn;
	String symptom;
	String comment;
	/**
	 * created_at is kept as raw text; no date parsing or format check happens in this class.
	 */
	String created_at;

	int dr_id;
	String dr_name;
	String dr_img;

	String attach_url;
	String attach_name;

	int consult_status;
	int consult_price;
	/**
	 * consult_price_items is one String held beside the int consult_price; the class neither
	 * parses it nor checks that it matches the price.
	 */
	String consult_price_items;

	/**
	 * status and status_name are stored independently: setStatus never changes status_name, so the
	 * pair only agrees if a caller sets both.
	 */
	int status;
	String status_name;
	/**
	 * The is_ flags here and below are plain ints, not booleans, and no setter limits them to 0 or
	 * 1.
	 */
	int is_payment;
	int is_vbank;

	/**
	 * These counts are stored values, not computed from push_list or any other data in this
	 * object.
	 */
	int reply_count;
	int review_count;

	int is_add_img;   // 정보 추가 가능 여부.

	/**
	 * push_list stays null until setPush_list is called, so a record that was never given entries
	 * has no array rather than an empty one.
	 */
	PushList[] push_list;

	/**
	 * This one field is reached through two accessor pairs, getPharmacyInfo/setPharmacyInfo and
	 * getPharmacy_info/setPharmacy_info, so a value stored through either pair is returned by both
	 * getters.
	 */
	PharmacyInfo pharmacy_info;

	int is_receipt;
	int is_upload_receipt;
	int is_more_document;
	int is_upload_more_document;   // 결과전송 업로드 구분용

	/**
	 * document_price is the only boxed Integer field: it starts null rather than 0, and unboxing a
	 * null from getDocument_price() into an int throws NullPointerException.
	 */
	Integer document_price;
	int document_apply_type;
	int document_code;
	String document_code_name;
	int document_status;
	String doc_attach_url;
	String receipt_attach_url;

	int is_push_request;

	String consult_user_type_name;  // 상담유형명 (임신)
	String consult_user_name;   // 상담자 닉네임

    int consult_user_type;
    int is_pharmacy;
    int pharmacy_status;

    /**
     * The explicit 0 initializers on these three fields give the value Java would assign anyway,
     * so they start out like the other int fields.
     */
    int is_corona=0;

    int prescription_count=0;

    int is_overseas = 0;

	public PharmacyInfo getPharmacyInfo() {
		return pharmacy_info;
	}

	public void setPharmacyInfo(PharmacyInfo pharmacy_info) {
		this.pharmacy_info = pharmacy_info;
	}

	public int getNote_id() {
		return note_id;
	}

	public void setNote_id(int note_id) {
		this.note_id = note_id;
	}

	public String getNote_type() {
		return note_type;
	}

	public void setNote_type(String note_type) {
		this.note_type = note_type;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getDr_id() {
		return dr_id;
	}

	public void setDr_id(int dr_id) {
		this.dr_id = dr_id;
	}

	public String getDr_name() {
		return dr_name;
	}

	public void setDr_name(String dr_name) {
		this.dr_name = dr_name;
	}

	public String getDr_img() {
		return dr_img;
	}

	public void setDr_img(String dr_img) {
		this.dr_img = dr_img;
	}

	public int getSepcialty_id() {
		return sepcialty_id;
	}

	public void setSepcialty_id(int sepcialty_id) {
		this.sepcialty_id = sepcialty_id;
	}

	public String getSepcialty_name() {
		return sepcialty_name;
	}

	public void setSepcialty_name(String sepcialty_name) {
		this.sepcialty_name = sepcialty_name;
	}

	public String getDelete_yn() {
		return delete_yn;
	}

	public void setDelete_yn(String delete_yn) {
		this.delete_yn = delete_yn;
	}

	public String getSymptom() {
		return symptom;
	}

	public void setSymptom(String symptom) {
		this.symptom = symptom;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getAttach_name() {
		return attach_name;
	}

	public void setAttach_name(String attach_name) {
		this.attach_name = attach_name;
	}

	public String getAttach_url() {
		return attach_url;
	}

	public void setAttach_url(String attach_url) {
		this.attach_url = attach_url;
	}

	public int getConsult_status() {
		return consult_status;
	}

	public void setConsult_status(int consult_status) {
		this.consult_status = consult_status;
	}

	public int getConsult_price() {
		return consult_price;
	}

	public void setConsult_price(int consult_price) {
		this.consult_price = consult_price;
	}

	public String getConsult_price_items() {
		return consult_price_items;
	}

	public void setConsult_price_items(String consult_price_items) {
		this.consult_price_items = consult_price_items;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getStatus_name() {
		return status_name;
	}

	public void setStatus_name(String status_name) {
		this.status_name = status_name;
	}

	public int getIs_payment() {
		return is_payment;
	}

	public void setIs_payment(int is_payment) {
		this.is_payment = is_payment;
	}

	public int getReply_count() {
		return reply_count;
	}

	public void setReply_count(int reply_count) {
		this.reply_count = reply_count;
	}

	public int getReview_count() {
		return review_count;
	}

	public void setReview_count(int review_count) {
		this.review_count = review_count;
	}

	public PushList[] getPush_list() {
		return push_list;
	}

	/**
	 * The caller's array is stored itself, not copied, so later changes to its elements show
	 * through getPush_list, which returns that same array.
	 */
	public void setPush_list(PushList[] push_list) {
		this.push_list = push_list;
	}

	public PharmacyInfo getPharmacy_info() {
		return pharmacy_info;
	}

	public void setPharmacy_info(PharmacyInfo pharmacy_info) {
		this.pharmacy_info = pharmacy_info;
	}

	public int getIs_add_img() {
		return is_add_img;
	}

	public void setIs_add_img(int is_add_img) {
		this.is_add_img = is_add_img;
	}

	public int getIs_vbank() {
		return is_vbank;
	}

	public void setIs_vbank(int is_vbank) {
		this.is_vbank = is_vbank;
	}

	public int getIs_receipt() {
		return is_receipt;
	}

	public void setIs_receipt(int is_receipt) {
		this.is_receipt = is_receipt;
	}

	public int getIs_upload_receipt() {
		return is_upload_receipt;
	}

	public void setIs_upload_receipt(int is_upload_receipt) {
		this.is_upload_receipt = is_upload_receipt;
	}

	public int getIs_more_document() {
		return is_more_document;
	}

	public void setIs_more_document(int is_more_document) {
		this.is_more_document = is_more_document;
	}

	public int getIs_upload_more_document() {
		return is_upload_more_document;
	}

	public void setIs_upload_more_document(int is_upload_more_document) {
		this.is_upload_more_document = is_upload_more_document;
	}

	public Integer getDocument_price() {
		return document_price;
	}

	/**
	 * Accepts null, and a stored null stays distinct from a stored 0 for any caller that checks
	 * before unboxing.
	 */
	public void setDocument_price(Integer document_price) {
		this.document_price = document_price;
	}

	public int getDocument_apply_type() {
		return document_apply_type;
	}

	public void setDocument_apply_type(int document_apply_type) {
		this.document_apply_type = document_apply_type;
	}

	public int getDocument_code() {
		return document_code;
	}

	public void setDocument_code(int document_code) {
		this.document_code = document_code;
	}

	public String getDocument_code_name() {
		return document_code_name;
	}

	public void setDocument_code_name(String document_code_name) {
		this.document_code_name = document_code_name;
	}

	public int getDocument_status() {
		return document_status;
	}

	public void setDocument_status(int document_status) {
		this.document_status = document_status;
	}

	public String getDoc_attach_url() {
		return doc_attach_url;
	}

	public void setDoc_attach_url(String doc_attach_url) {
		this.doc_attach_url = doc_attach_url;
	}

	public String getReceipt_attach_url() {
		return receipt_attach_url;
	}

	public void setReceipt_attach_url(String receipt_attach_url) {
		this.receipt_attach_url = receipt_attach_url;
	}

	public int getIs_push_request() {
		return is_push_request;
	}

	public void setIs_push_request(int is_push_request) {
		this.is_push_request = is_push_request;
	}

	public String getConsult_user_type_name() {
		return consult_user_type_name;
	}

	public void setConsult_user_type_name(String consult_user_type_name) {
		this.consult_user_type_name = consult_user_type_name;
	}

	public String getConsult_user_name() {
		return consult_user_name;
	}

	public void setConsult_user_name(String consult_user_name) {
		this.consult_user_name = consult_user_name;
	}

    public int getConsult_user_type() {
        return consult_user_type;
    }

    public void setConsult_user_type(int consult_user_type) {
        this.consult_user_type = consult_user_type;
    }

    public int getIs_pharmacy() {
        return is_pharmacy;
    }

    public void setIs_pharmacy(int is_pharmacy) {
        this.is_pharmacy = is_pharmacy;
    }

    public int getPharmacy_status() {
        return pharmacy_status;
    }

    public void setPharmacy_status(int pharmacy_status) {
        this.pharmacy_status = pharmacy_status;
    }

    public int getIs_corona() {
        return is_corona;
    }

    public void setIs_corona(int is_corona) {
        this.is_corona = is_corona;
    }

    public int getPrescription_count() {
        return prescription_count;
    }

    public void setPrescription_count(int prescription_count) {
        this.prescription_count = prescription_count;
    }

    public int getIs_overseas() {
        return is_overseas;
    }

    public void setIs_overseas(int is_overseas) {
        this.is_overseas = is_overseas;
    }

    /**
     * PushList is a static nested class, so entries can be created without a PhoneConsult; each
     * entry carries its own consult_id, which is never compared with the enclosing record's
     * note_id.
     */
    public static class PushList implements Serializable{
		int push_id;
		int consult_id;
		int id;
		String name;
		String content;
		/**
		 * display_position is a free String; no set of allowed positions is enforced here.
		 */
		String display_position;
		String created_at;

		public int getPush_id() {
			return push_id;
		}

		public void setPush_id(int push_id) {
			this.push_id = push_id;
		}

		public int getConsult_id() {
			return consult_id;
		}

		public void setConsult_id(int consult_id) {
			this.consult_id = consult_id;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getCreated_at() {
			return created_at;
		}

		public void setCreated_at(String created_at) {
			this.created_at = created_at;
		}

		public String getDisplay_position() {
			return display_position;
		}

		public void setDisplay_position(String display_position) {
			this.display_position = display_position;
		}
	}

	/**
	 * PharmacyInfo is a non-static inner class, so creating one needs an enclosing PhoneConsult
	 * (outer.new PharmacyInfo()), and each instance keeps a hidden reference to that outer object,
	 * which Java serialization writes out along with it.
	 */
	public class PharmacyInfo implements Serializable {
		/**
		 * These fields are public as well as having accessors, so direct assignment and the
		 * setters write the same storage.
		 */
		public String pharmacy_name;
		public String pharmacy_tel;
		public String pharmacy_fax;
		public String pharmacy_email;

		public String getPharmacy_name() {
			return pharmacy_name;
		}

		public void setPharmacy_name(String pharmacy_name) {
			this.pharmacy_name = pharmacy_name;
		}

		public String getPharmacy_tel() {
			return pharmacy_tel;
		}

		public void setPharmacy_tel(String pharmacy_tel) {
			this.pharmacy_tel = pharmacy_tel;
		}

		public String getPharmacy_fax() {
			return pharmacy_fax;
		}

		public void setPharmacy_fax(String pharmacy_fax) {
			this.pharmacy_fax = pharmacy_fax;
		}

		public String getPharmacy_email() {
			return pharmacy_email;
		}

		public void setPharmacy_email(String pharmacy_email) {
			this.pharmacy_email = pharmacy_email;
		}

	}
}
